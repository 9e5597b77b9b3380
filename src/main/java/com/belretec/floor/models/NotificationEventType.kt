/*
 * Names notification event kinds in lowercase; name() returns these exact strings.
 */
package com.belretec.floor.models

enum class NotificationEventType {
    deliver,
    open_push,
    answer_push,
    open_list,
    reject
}
