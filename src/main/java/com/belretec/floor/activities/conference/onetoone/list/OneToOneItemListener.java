/*
 * Callbacks for the four buttons of a meeting row, each receiving that row's item.
 */
package com.belretec.floor.activities.conference.onetoone.list;

import items.MaterialItem;

public interface OneToOneItemListener
{
    void onCancelClicked(MaterialItem item);

    void onRejectClicked(MaterialItem item);

    void onAcceptClicked(MaterialItem item);

    void onAttendeeClicked(MaterialItem item);
}
