/*
 * Declares an empty interface with no members, which implementers can use as a type tag.
 */
package com.belretec.floor.activities.remoteWork.teamRemoteWork

interface TeamRemoteWorkMarker
