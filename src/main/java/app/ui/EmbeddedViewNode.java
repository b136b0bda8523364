/*
 * Positions a controller that the factory creates from the host View and screen density, at the
 * sum of a derived center offset and an offset supplied by offsetProvider. When either offset is
 * unspecified, the controller is dismissed instead. After each successful update, the controller's
 * size is reported once in dp to sizeCallback, and only when it changed. Density and view are
 * looked up from the layout node on first use and then cached. onInit starts read observation and
 * a coroutine fed by a channel that onReset signals after each draw. release dismisses and drops
 * the controller, so the next valid offset builds a new one.
 */
package app.ui;

import android.view.View;

import base.UnitResult;
import channels.MessageChannel;
import channels.SendPort;
import coroutines.CoroutineLauncher;
import coroutines.StartMode;
import foundation.CenterFunction;
import foundation.SizeListener;
import geometry.PackedOffset;
import modifier.ModifierNode;
import node.ContentScope;
import node.Coordinates;
import node.DrawNode;
import node.NodeUtils;
import node.ObserverNode;
import node.PositionAwareNode;
import node.SemanticsNode;
import semantics.PropertyReceiver;
import state.DerivedValue;
import state.MutableValue;
import state.MutationPolicy;
import state.StateBuilders;
import units.DpSizeBox;
import units.ScreenDensity;
import units.SizeBox;
import util.ChannelFactory;
import util.SizeConversions;

public final class EmbeddedViewNode extends ModifierNode implements DrawNode, PositionAwareNode, SemanticsNode, ObserverNode {
    public PointerControllerFactory factory;
    /**
     * Null until the first valid offset or attachView, and null again after release.
     */
    public PointerController pointerController;
    /**
     * Created on the first call to getCenterOffset and reused after that.
     */
    public DerivedValue lazyCenter;
    public ScreenDensity density;
    /**
     * Created in onInit; onReset sends to it only once it exists.
     */
    public MessageChannel scope;
    /**
     * The last size reported to sizeCallback, used to skip repeated reports of an unchanged size.
     */
    public SizeBox lastSize;
    public View view;
    public CenterFunction offsetProvider;
    public SizeListener sizeCallback;
    /**
     * Sum of the center and provider offsets, or UNSPECIFIED whenever either of them is.
     */
    public long cursorOffset;

    /**
     * Starts as null and is written only through setPointerState.
     */
    public final MutableValue pointerState;

    @Override
    public boolean isClipped() {
        return false;
    }

    public EmbeddedViewNode(CenterFunction offsetProvider, SizeListener sizeCallback, PointerControllerFactory factory) {
        this.offsetProvider = offsetProvider;
        this.sizeCallback = sizeCallback;
        this.factory = factory;
        MutationPolicy policy = MutationPolicy.INSTANCE;
        this.pointerState = new MutableValue(null, policy);
        // packed offset whose both halves mark "unspecified"
        this.cursorOffset = PackedOffset.UNSPECIFIED;
    }

    /**
     * Both offsets must be specified to show the controller; otherwise it falls through to the
     * reset at the end.
     */
    public final void updateOffset() {
        ScreenDensity currentDensity = this.density;
        if (currentDensity == null) {
            ScreenDensity density = NodeUtils.requireLayoutNode(this).density;
            this.density = density;
            currentDensity = density;
        }
        // The provider is invoked with the cached density and must return a PackedOffset.
        Object value = this.offsetProvider.invoke(currentDensity);
        long sourceCenter = ((PackedOffset) value).packed;
        // The mask clears the top bit of each 32-bit half before comparing with UNSPECIFIED; the
        // decimal constant below is the same mask.
        if ((sourceCenter & 0x7fffffff7fffffffL) != PackedOffset.UNSPECIFIED) {
            long center = this.getCenterOffset();
            if ((9223372034707292159L & center) != PackedOffset.UNSPECIFIED) {
                long currentCenter = this.getCenterOffset();
                long combined = PackedOffset.plus(currentCenter, sourceCenter);
                this.cursorOffset = combined;
                // The first valid offset creates the controller. Later ones reuse it, even one
                // that was dismissed earlier.
                if (this.pointerController == null) {
                    attachView();
                }
                PointerController controller = this.pointerController;
                if (controller != null) {
                    controller.update(this.cursorOffset, PackedOffset.UNSPECIFIED);
                }
                // The size check runs after every successful position update.
                notifySize();
                return;
            }
        }
        // The controller is dismissed but stays assigned, so the next valid offset updates it
        // without calling attachView.
        this.cursorOffset = PackedOffset.UNSPECIFIED;
        PointerController activeController = this.pointerController;
        if (activeController != null) {
            ((ViewPointerController) activeController).dismiss();
        }
    }

    /**
     * Does nothing until both a controller and a density exist.
     */
    public final void notifySize() {
        if (this.pointerController != null) {
            ScreenDensity currentDensity = this.density;
            if (currentDensity != null) {
                PointerController controller = this.pointerController;
                long size = ((ViewPointerController) controller).getSize();
                SizeBox previousSize = this.lastSize;
                // A null lastSize, as on the first call, always counts as a change.
                if (!ComposeHelpers.isNotNull(previousSize) || size != previousSize.packed) {
                    long dpSize = currentDensity.toDpSize(SizeConversions.toSize(((ViewPointerController) controller).getSize()));
                    this.sizeCallback.invoke(new DpSizeBox(dpSize));
                    long size2 = ((ViewPointerController) controller).getSize();
                    this.lastSize = new SizeBox(size2);
                }
            }
        }
    }

    @Override
    public void onInit() {
        observeState();
        this.scope = ChannelFactory.create(0, 7, null);
        // The node's coroutine starts UNDISPATCHED in the node's own coroutine scope.
        CoroutineLauncher.launch(this.getCoroutineScope(), null, StartMode.UNDISPATCHED, new NodeCoroutineBlock(this, null, 2), 1);
    }

    @Override
    public void onReset(ContentScope contentScope) {
        // Content is drawn first, then the channel gets a signal.
        contentScope.drawContent();
        SendPort channel = this.scope;
        if (channel != null) {
            channel.trySend(UnitResult.INSTANCE);
        }
    }

    /**
     * Dismisses any current controller before replacing it, and caches the view and density it
     * looked up.
     */
    public final void attachView() {
        View foundView;
        PointerController controller = this.pointerController;
        if (controller != null) {
            ((ViewPointerController) controller).dismiss();
        }
        View view = this.view;
        if (view == null && (foundView = NodeUtils.requireView(this)) != null) {
            view = foundView;
        }
        this.view = view;
        ScreenDensity density = this.density;
        if (density == null) {
            density = NodeUtils.requireLayoutNode(this).density;
        }
        this.density = density;
        this.pointerController = this.factory.create(view, density);
        notifySize();
    }

    @Override
    public void release() {
        PointerController controller = this.pointerController;
        if (controller != null) {
            ((ViewPointerController) controller).dismiss();
        }
        // Cleared so that the next valid offset in updateOffset goes through attachView again.
        this.pointerController = null;
    }

    @Override
    public void observeState() {
        NodeUtils.observeReads(this, new NodeLambda(this, 0));
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onPointerEvent(PropertyReceiver receiver) {
        final int i = 1;
        // The CENTER property is bound to a lambda on this node rather than to a value fixed now.
        receiver.set(NodeKeys.CENTER, new NodeLambda(this, i));
    }

    @Override
    public boolean isCoalescing() {
        return false;
    }

    @Override
    public void setPointerState(Coordinates value) {
        this.pointerState.setValue(value);
    }

    @Override
    public void onLayoutChanged() {
    }

    /**
     * The derived state is built once; each call reads its current packed value.
     */
    public final long getCenterOffset() {
        if (this.lazyCenter == null) {
            this.lazyCenter = StateBuilders.deriveState(new NodeLambda(this, 2));
        }
        DerivedValue centerValue = this.lazyCenter;
        if (centerValue != null) {
            return ((PackedOffset) centerValue.getValue()).packed;
        }
        return PackedOffset.UNSPECIFIED;
    }
}
