/*
 * One PointerInputEventHandler serves several gesture handlers, selected by kind. invoke casts
 * target to the type that kind expects and runs the matching detector or coroutine block against
 * the pointer scope. Every branch hands COROUTINE_SUSPENDED back unchanged so the caller suspends.
 * Any other result is replaced by UnitResult.INSTANCE, so a completed gesture routine always
 * yields that same value.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import base.UnitResult;
import blocks.ScopedGestureBlock;
import charts.ChartGestureState;
import clicks.ClickGestureState;
import continuation.ResumeHandle;
import coroutines.CoroutineLauncher;
import foundation.DragCallbacks;
import foundation.DragConfig;
import foundation.DragState;
import foundation.GestureBlock;
import foundation.GestureLoop;
import foundation.SlopProvider;
import functions.UnaryFunction;
import gestures.GestureDefaults;
import gestures.GestureDetectors;
import gestures.GestureSettings;
import handlers.SharedBlock;
import intrinsics.SuspendMarker;
import menu.ContextMenuOwner;
import menu.ShowContextMenuReference;
import node.NodeUtils;
import platform.ViewConfig;
import pointer.PointerInputNodeScope;
import pointer.PointerScope;
import scrolling.ScrollGestureState;
import selection.SelectionGestureState;

public final class PointerInputDispatcher implements PointerInputEventHandler {
    /**
     * Its runtime type must match kind; a mismatch surfaces in invoke as a ClassCastException.
     */
    public final Object target;
    /**
     * Values 0 to 7 select a specific branch, and every other value falls to the chart branch.
     */
    public final int kind;

    // kind decides which handler type target holds
    @Override
    public final Object invoke(PointerScope scope, ResumeHandle continuation) {
        Object unitResult = UnitResult.INSTANCE;
        switch (this.kind) {
            case 0:
                GestureTarget gestureTarget = (GestureTarget) this.target;
                // The gesture target is passed to the detector inside a GestureBlock.
                Object detectResult = GestureDetectors.detect(scope, new GestureBlock(gestureTarget, null, 2), continuation);
                return detectResult == SuspendMarker.COROUTINE_SUSPENDED ? detectResult : unitResult;
            case 1:
                DragTarget dragTarget = (DragTarget) this.target;
                GestureSettings defaultSettings = GestureDefaults.DEFAULT;
                // The start block and the drag lambda both wrap the same target, and the whole
                // drag runs inside its own coroutine scope.
                Object dragResult = CoroutineLauncher.withScope(new DragGestureBlock(scope, new DragStartBlock(dragTarget, null), null, null, new DragLambda(2, dragTarget), null, 2), continuation);
                if (dragResult != SuspendMarker.COROUTINE_SUSPENDED) {
                    dragResult = unitResult;
                }
                return dragResult == SuspendMarker.COROUTINE_SUSPENDED ? dragResult : unitResult;
            case 2:
                UnaryFunction callback = (UnaryFunction) this.target;
                GestureBlock eventBlock = new GestureBlock(callback, null, 0);
                // Here target is a UnaryFunction rather than a state object, and scope must be a
                // PointerInputNodeScope for awaitEvents.
                Object eventsResult = ((PointerInputNodeScope) scope).awaitEvents(eventBlock, continuation);
                return eventsResult == SuspendMarker.COROUTINE_SUSPENDED ? eventsResult : unitResult;
            case 3:
                // Selection handling runs in a child coroutine scope that holds the selection
                // state.
                Object selectionResult = CoroutineLauncher.withScope(new ScopedGestureBlock(scope, (SelectionGestureState) this.target, null, 3), continuation);
                if (selectionResult != SuspendMarker.COROUTINE_SUSPENDED) {
                    selectionResult = unitResult;
                }
                return selectionResult == SuspendMarker.COROUTINE_SUSPENDED ? selectionResult : unitResult;
            case 4:
                // Click handling uses the shared block over the click state, in its own coroutine
                // scope.
                Object clickResult = CoroutineLauncher.withScope(new SharedBlock(scope, (ClickGestureState) this.target, null, 20), continuation);
                return clickResult == SuspendMarker.COROUTINE_SUSPENDED ? clickResult : unitResult;
            case 5:
                // Both state and callbacks come from the one DragConfig carried in target.
                DragConfig dragConfig = (DragConfig) this.target;
                DragState dragState = dragConfig.state;
                DragCallbacks dragCallbacks = dragConfig.callbacks;
                PointerInputNodeScope pointerNode = (PointerInputNodeScope) scope;
                // Drag slop comes from the view configuration of the layout node behind this
                // pointer scope.
                ViewConfig viewConfig = NodeUtils.requireLayoutNode(pointerNode).viewConfiguration;
                SlopProvider slopProvider = new SlopProvider(viewConfig);
                Object pressResult = GestureDetectors.detect(scope, new GestureLoop(slopProvider, dragState, dragCallbacks, null), continuation);
                if (pressResult != SuspendMarker.COROUTINE_SUSPENDED) {
                    pressResult = unitResult;
                }
                return pressResult == SuspendMarker.COROUTINE_SUSPENDED ? pressResult : unitResult;
            case 6:
                ContextMenuOwner menuOwner = (ContextMenuOwner) this.target;
                // The reference binds tryShowContextMenu on menuOwner, and the detector calls it
                // through a GestureBlock.
                ShowContextMenuReference menuReference = new ShowContextMenuReference(1, menuOwner, ContextMenuOwner.class, "tryShowContextMenu",
                        "tryShowContextMenu-k-4lQ0M(J)V", 0, 0, 23);
                Object menuResult = GestureDetectors.detect(scope, new GestureBlock(menuReference, null, 1), continuation);
                if (menuResult != SuspendMarker.COROUTINE_SUSPENDED) {
                    menuResult = unitResult;
                }
                return menuResult == SuspendMarker.COROUTINE_SUSPENDED ? menuResult : unitResult;
            case 7:
                // The scroll state goes straight into a GestureLoop for the detector.
                Object scrollResult = GestureDetectors.detect(scope, new GestureLoop((ScrollGestureState) this.target, null, 2), continuation);
                return scrollResult == SuspendMarker.COROUTINE_SUSPENDED ? scrollResult : unitResult;
            default:
                // Reached by any kind outside 0 to 7, so an unexpected kind is treated as a chart
                // target.
                Object chartResult = CoroutineLauncher.withScope(new ScopedGestureBlock(scope, (ChartGestureState) this.target, null, 6), continuation);
                return chartResult == SuspendMarker.COROUTINE_SUSPENDED ? chartResult : unitResult;
        }
    }

    /**
     * Nothing is validated here; kind and target are stored as given.
     */
    public PointerInputDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
