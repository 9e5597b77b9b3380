/*
 * Builds a Modifier that passes touch drags and mouse selection gestures for one selectable to a
 * SelectionRegistrar through two observers given to selectionGestureInput. A gesture opens with
 * notifySelectionUpdateStart and sends notifySelectionUpdate with a new position plus a previous
 * position kept in each observer's dragBeginPosition. It closes with notifySelectionUpdateEnd.
 * Start and update notifications are sent only when layoutCoordinates() returns attached
 * coordinates, and most steps also stop unless selectionRegistrar.b(selectableId) is true. The
 * touch observer sums deltas, while the mouse observer receives absolute positions.
 */
package textlayout

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.b
import androidx.compose.foundation.text.selection.selectionGestureInput
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Gesture handling for a selectable registered with a [SelectionRegistrar].
 */
fun selectionGestures(
    selectionRegistrar: SelectionRegistrar,
    selectableId: Long,
    layoutCoordinates: () -> LayoutCoordinates?
): Modifier = createSelectionGestureModifier(
    selectionRegistrar = selectionRegistrar,
    selectableId = selectableId,
    layoutCoordinates = layoutCoordinates
)

/**
 * Each call creates fresh observers, so the drag state below belongs to this one modifier.
 */
private fun createSelectionGestureModifier(
    selectionRegistrar: SelectionRegistrar,
    selectableId: Long,
    layoutCoordinates: () -> LayoutCoordinates?
): Modifier {
    // Touch drags: the drag distance is accumulated until the registrar consumes it.
    val dragObserver = object : TextDragObserver {
        private var dragBeginPosition = Offset.Zero
        // Movement not yet consumed by the registrar, measured from dragBeginPosition.
        private var dragTotalDistance = Offset.Zero

        // Press and release carry no selection work; the selection starts in onStart.
        override fun onDown(point: Offset) = Unit

        override fun onUp() = Unit

        override fun onStart(startPoint: Offset) {
            layoutCoordinates()?.let { coordinates ->
                if (!coordinates.isAttached) return

                selectionRegistrar.notifySelectionUpdateStart(
                    layoutCoordinates = coordinates,
                    startPosition = startPoint,
                    adjustment = SelectionAdjustment.o(),
                    isInTouchMode = true
                )
                dragBeginPosition = startPoint
            }
            // When layoutCoordinates() is null, no start is sent and dragBeginPosition keeps its
            // old value, but the total is still reset if the b check passes.
            if (!selectionRegistrar.b(selectableId)) return
            dragTotalDistance = Offset.Zero
        }

        override fun onDrag(delta: Offset) {
            val coordinates = layoutCoordinates()
            if (coordinates == null || !coordinates.isAttached) return
            if (!selectionRegistrar.b(selectableId)) return

            // Example: begin (10,10), then a delta of (5,0) is not consumed, so the total is
            // (5,0); a next delta of (3,0) gives the total (8,0) and sends the new position
            // (18,10).
            dragTotalDistance += delta
            val consumed = selectionRegistrar.notifySelectionUpdate(
                layoutCoordinates = coordinates,
                newPosition = dragBeginPosition + dragTotalDistance,
                previousPosition = dragBeginPosition,
                isStartHandle = false,
                adjustment = SelectionAdjustment.o(),
                isInTouchMode = true
            )
            // After a consumed update, begin becomes (18,10) and the total returns to zero, so the
            // next delta is measured from the accepted point.
            if (consumed) {
                dragBeginPosition += dragTotalDistance
                dragTotalDistance = Offset.Zero
            }
        }

        // onStop and onCancel behave the same way: the update is ended only when the b check
        // passes.
        override fun onStop() {
            if (selectionRegistrar.b(selectableId)) {
                selectionRegistrar.notifySelectionUpdateEnd()
            }
        }

        override fun onCancel() {
            if (selectionRegistrar.b(selectableId)) {
                selectionRegistrar.notifySelectionUpdateEnd()
            }
        }
    }

    // Mouse selection: positions are reported directly by the pointer.
    val mouseUpdateObserver = object : MouseSelectionObserver {
        // Last position the registrar consumed; it serves as previousPosition for the next mouse
        // update.
        private var dragBeginPosition = Offset.Zero

        // Returns the b check result after sending the start, or false when no attached
        // coordinates exist.
        override fun onStart(
            downPosition: Offset,
            adjustment: SelectionAdjustment
        ): Boolean {
            layoutCoordinates()?.let { coordinates ->
                if (!coordinates.isAttached) return false
                selectionRegistrar.notifySelectionUpdateStart(
                    layoutCoordinates = coordinates,
                    startPosition = downPosition,
                    adjustment = adjustment,
                    isInTouchMode = false
                )
                dragBeginPosition = downPosition
                return selectionRegistrar.b(selectableId)
            }
            return false
        }

        override fun onDrag(
            dragPosition: Offset,
            adjustment: SelectionAdjustment
        ): Boolean {
            layoutCoordinates()?.let { coordinates ->
                if (!coordinates.isAttached) return false
                if (!selectionRegistrar.b(selectableId)) return false

                // Unlike the touch path, dragPosition is absolute and is sent as given, with the
                // caller's adjustment.
                val consumed = selectionRegistrar.notifySelectionUpdate(
                    layoutCoordinates = coordinates,
                    newPosition = dragPosition,
                    previousPosition = dragBeginPosition,
                    isStartHandle = false,
                    adjustment = adjustment,
                    isInTouchMode = false
                )
                if (consumed) {
                    dragBeginPosition = dragPosition
                }
            }
            // Reports true once past the early-return checks, whether or not the registrar
            // consumed the update.
            return true
        }

        // Extends from the last consumed position to downPosition with SelectionAdjustment.m();
        // unlike onDrag, the update is sent before the b check, which only sets the return value.
        override fun onExtend(downPosition: Offset): Boolean {
            layoutCoordinates()?.let { coordinates ->
                if (!coordinates.isAttached) return false

                val consumed = selectionRegistrar.notifySelectionUpdate(
                    layoutCoordinates = coordinates,
                    newPosition = downPosition,
                    previousPosition = dragBeginPosition,
                    isStartHandle = false,
                    adjustment = SelectionAdjustment.m(),
                    isInTouchMode = false
                )
                if (consumed) {
                    dragBeginPosition = downPosition
                }
                return selectionRegistrar.b(selectableId)
            }
            return false
        }

        // Same as onDrag, but with SelectionAdjustment.m() in place of the caller's adjustment.
        override fun onExtendDrag(dragPosition: Offset): Boolean {
            layoutCoordinates()?.let { coordinates ->
                if (!coordinates.isAttached) return false
                if (!selectionRegistrar.b(selectableId)) return false

                val consumed = selectionRegistrar.notifySelectionUpdate(
                    layoutCoordinates = coordinates,
                    newPosition = dragPosition,
                    previousPosition = dragBeginPosition,
                    isStartHandle = false,
                    adjustment = SelectionAdjustment.m(),
                    isInTouchMode = false
                )
                if (consumed) {
                    dragBeginPosition = dragPosition
                }
            }
            return true
        }

        // Ends the update with no b check, unlike the touch observer's onStop.
        override fun onDragDone() {
            selectionRegistrar.notifySelectionUpdateEnd()
        }
    }

    return Modifier.selectionGestureInput(
        mouseSelectionObserver = mouseUpdateObserver,
        textDragObserver = dragObserver
    )
}
