/*
 * Wraps one delegate object whose type is chosen by the constructor, and each method casts that
 * delegate to the type it needs. The types are a Map of name to string lists for the value
 * builder, a HashMap for a synchronized cache, an IntKeyedMap for measured items, an ArrayList for
 * recorded source entries, a PendingOperation for the visibility check, or a CameraControls target
 * for the forwarded camera calls. Calling a method against a delegate of another type fails with
 * ClassCastException. Subclasses supply the abstract hooks, and createEntry is what fills the
 * cache.
 */
package app.camera.impl;

import android.graphics.Rect;
import android.view.View;

import async.PendingResult;
import checks.NullChecks;
import collections.CollectionUtils;
import collections.ItemDeque;
import dispatch.IndexedCallback;
import intmap.IntKeyedMap;
import layout.ItemProvider;
import layout.MeasuredItem;
import measure.SizedNode;
import render.RenderConfig;
import state.Anchor;
import state.Markers;
import state.SourceGroup;
import state.StateFactory;
import text.Formatting;
import trace.SourceEntry;
import transition.PendingOperation;
import values.ValueSource;
import values.ValueTable;
import values.ValuesBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class DelegatingBase implements CameraControls, ValuesBuilder {
    /**
     * Set once by a constructor, and its runtime type decides which methods can be called.
     */
    public final Object delegate;

    /**
     * Appends a SourceEntry that carries only index to the ArrayList delegate (kind 5); group and
     * child are not stored, so findSourceInfo records one bare entry for each level of its search
     * path.
     */
    public void addChildInfo(int index, SourceGroup group, Object child) {
        SourceEntry entry = new SourceEntry(index, null, null);
        ((ArrayList) this.delegate).add(entry);
    }

    public abstract Object createBuilder();

    public abstract MeasuredItem createRequest(int index, int start, int end, long constraints);

    /**
     * Creates the list for a name on first use, and validateName runs only then, so an existing
     * name is never checked again. Later calls return the same mutable list, which addValue,
     * replaceValue and addValues change in place.
     */
    public List getOrCreateValues(String str) {
        Map map = (Map) this.delegate;
        List list = (List) map.get(str);
        if (list == null) {
            list = new ArrayList();
            validateName(str);
            map.put(str, list);
        }
        return list;
    }

    /**
     * Returns null when the name has no list, and does not create one, unlike getOrCreateValues.
     */
    public String getFirstValue(String str) {
        List values = getValues(str);
        if (values != null) {
            return (String) CollectionUtils.firstOrNull(values);
        }
        return null;
    }

    public List getValues(String str) {
        NullChecks.checkParameter("name", str);
        return (List) ((Map) this.delegate).get(str);
    }

    /**
     * Compares the root view's current state with the operation's finalState using the codes
     * below. Equal codes give true. Otherwise the result is true only when neither side is 2, so
     * gone and invisible count as equal but visible differs from everything else. Example: a GONE
     * view (3) with finalState 4 gives true; a VISIBLE view (2) with finalState 3 gives false.
     */
    public boolean isVisibilityEquivalent() {
        PendingOperation operation = (PendingOperation) this.delegate;
        // 0: no view, 2: visible, 3: gone, 4: invisible or fully transparent
        int state = 0;
        View view = operation.target.rootView;
        // With no root view the state stays 0, which counts as equivalent to any finalState except
        // 2.
        if (view != null) {
            // A visible view with alpha 0 shows nothing, so it is treated like an invisible one
            // (4).
            if (view.getAlpha() == 0.0f && view.getVisibility() == View.VISIBLE) {
                state = 4;
            } else {
                int visibility = view.getVisibility();
                if (visibility == View.VISIBLE) {
                    state = 2;
                } else if (visibility == View.INVISIBLE) {
                    state = 4;
                } else {
                    // Any visibility other than the three View constants is rejected rather than
                    // mapped.
                    if (visibility != View.GONE) {
                        throw new IllegalArgumentException(Formatting.prefixed(visibility, "Unknown visibility "));
                    }
                    state = 3;
                }
            }
        }
        int finalState = operation.finalState;
        if (state != finalState) {
            return state != 2 && finalState != 2;
        }
        return true;
    }

    /**
     * This and the other CameraControls overrides just forward to the delegate, so they work only
     * when the delegate came from the CameraControls constructor.
     */
    @Override
    public PendingResult makeTransition(float value) {
        return ((CameraControls) this.delegate).makeTransition(value);
    }

    @Override
    public Rect getCropRect() {
        return ((CameraControls) this.delegate).getCropRect();
    }

    /**
     * Rejects a null operation up front, because isVisibilityEquivalent dereferences it.
     */
    public DelegatingBase(PendingOperation operation) {
        NullChecks.checkParameter("operation", operation);
        this.delegate = operation;
    }

    /**
     * The whole check-and-create runs under the map's lock, so concurrent callers cause one
     * createEntry call per key and all see the same value. containsKey is used so that a stored
     * null is returned rather than recomputed. Because createEntry runs while the lock is held, a
     * slow createEntry holds up every other caller of this cache.
     */
    public Object getOrComputeCached(Object key) {
        Object value;
        HashMap hashMap = (HashMap) this.delegate;
        synchronized (hashMap) {
            if (hashMap.containsKey(key)) {
                value = hashMap.get(key);
            } else {
                Object created = createEntry(key);
                hashMap.put(key, created);
                value = created;
            }
        }
        return value;
    }

    /**
     * Walks the source and hands each entry to an IndexedCallback bound to this builder.
     */
    public void addStringValues(ValueSource source) {
        NullChecks.checkParameter("stringValues", source);
        source.forEach(new IndexedCallback(28, this));
    }

    /**
     * Both null checks and validateValue run before the list is looked up, so a rejected value
     * leaves no empty list behind.
     */
    @Override
    public void addValue(String str, String str2) {
        NullChecks.checkParameter("name", str);
        NullChecks.checkParameter("value", str2);
        validateValue(str2);
        getOrCreateValues(str).add(str2);
    }

    public void validateName(String str) {
        NullChecks.checkParameter("name", str);
    }

    /**
     * Measures the provider's items for an index once and caches the list under that index alone,
     * so a later call for the same index returns the cached result even if the constraints differ.
     * Items are measured in provider order, so each result's position matches its item's position.
     */
    public List getCachedItems(ItemProvider provider, int index, long constraints) {
        IntKeyedMap cache = (IntKeyedMap) this.delegate;
        List cached = (List) cache.get(index);
        if (cached != null) {
            return cached;
        }
        List items = provider.getItems(index);
        int size = items.size();
        ArrayList arrayList = new ArrayList(size);
        for (int position = 0; position < size; position++) {
            arrayList.add(((SizedNode) items.get(position)).measureWith(constraints));
        }
        cache.set(index, arrayList);
        return arrayList;
    }

    /**
     * validateValue runs before the clear, so a rejected value keeps the old values; on success
     * the name holds exactly one value.
     */
    public void replaceValue(String str, String str2) {
        NullChecks.checkParameter("value", str2);
        validateValue(str2);
        List orCreateValues = getOrCreateValues(str);
        orCreateValues.clear();
        orCreateValues.add(str2);
    }

    /**
     * Overridable hook that this base uses only to reject null; addValue, replaceValue and
     * addValues all call it.
     */
    public void validateValue(String str) {
        NullChecks.checkParameter("value", str);
    }

    public DelegatingBase(CameraControls controls) {
        this.delegate = controls;
    }

    /**
     * Chooses the delegate type by kind: 2 gives the HashMap cache, 4 an ItemDeque, 5 the
     * ArrayList of source entries, 6 a state holder starting at false, 7 a ValueTable, and any
     * other value the IntKeyedMap used by getCachedItems.
     */
    public DelegatingBase(int kind) {
        switch (kind) {
            case 2:
                this.delegate = new HashMap();
                return;
            case 4:
                this.delegate = new ItemDeque();
                return;
            case 5:
                this.delegate = new ArrayList();
                return;
            case 6:
                this.delegate = StateFactory.create(Boolean.FALSE);
                return;
            case 7:
                this.delegate = new ValueTable();
                return;
            default: {
                this.delegate = new IntKeyedMap();
                return;
            }
        }
    }

    @Override
    public PendingResult setTorch(boolean enabled) {
        return ((CameraControls) this.delegate).setTorch(enabled);
    }

    @Override
    public void setCaptureCallback(CaptureCallback callback) {
        ((CameraControls) this.delegate).setCaptureCallback(callback);
    }

    /**
     * Depth-first search of the group's children for an Anchor equal to target, recursing into
     * nested SourceGroups. On success each level appends an entry with index 0 as the recursion
     * unwinds, so the innermost level is appended first. A group with null children counts as a
     * match and appends one entry with the given index. Example: a target inside a child group
     * appends two entries, the child level first and then the outer level. Children that are
     * neither Anchor nor SourceGroup throw IllegalStateException.
     */
    public boolean findSourceInfo(int index, SourceGroup group, Object target) {
        ArrayList children = group.children;
        if (children == null) {
            addChildInfo(index, group, null);
            return true;
        }
        int size = children.size();
        for (int position = 0; position < size; position++) {
            Object child = children.get(position);
            if (child instanceof Anchor) {
                if (child.equals(target)) {
                    addChildInfo(0, group, child);
                    return true;
                }
            } else {
                if (!(child instanceof SourceGroup)) {
                    throw new IllegalStateException(("Unexpected child source info " + child).toString());
                }
                if (findSourceInfo(index, (SourceGroup) child, target)) {
                    addChildInfo(0, group, child);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setZoom(int value) {
        ((CameraControls) this.delegate).setZoom(value);
    }

    /**
     * Returns a read-only view of the map's entries, so later changes to the map still show
     * through it.
     */
    @Override
    public Set entries() {
        Set set = ((Map) this.delegate).entrySet();
        NullChecks.checkParameter("<this>", set);
        Set unmodifiable = Collections.unmodifiableSet(set);
        NullChecks.checkValue("unmodifiableSet(...)", unmodifiable);
        return unmodifiable;
    }

    /**
     * The list for the name is created before any value is checked. A rejected value therefore
     * leaves that list in place but adds none of the values, because every value is validated
     * before addAll runs.
     */
    @Override
    public void addValues(String name, List values) {
        NullChecks.checkParameter("name", name);
        NullChecks.checkParameter("values", values);
        List existing = getOrCreateValues(name);
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            validateValue((String) iterator.next());
        }
        CollectionUtils.addAll(existing, values);
    }

    @Override
    public SeriesVisualType getOptions() {
        return ((CameraControls) this.delegate).getOptions();
    }

    @Override
    public void addOptions(SeriesVisualType options) {
        ((CameraControls) this.delegate).addOptions(options);
    }

    @Override
    public void clearOptions() {
        ((CameraControls) this.delegate).clearOptions();
    }

    @Override
    public void addToSession(SessionSetup setup) {
        ((CameraControls) this.delegate).addToSession(setup);
    }

    /**
     * Records an entry only when obj equals the Markers.EMPTY marker; other is never read.
     */
    public void addIfMatching(int index, Object obj, SourceGroup group, Object other) {
        if (!NullChecks.areEqual(obj, Markers.EMPTY)) {
            return;
        }
        addChildInfo(index, group, null);
    }

    public abstract void onAttach(Object obj);

    public abstract void onConfigure(RenderConfig config);

    public abstract void onDetach();

    public abstract Object createDefault();

    /**
     * Called by getOrComputeCached while it holds the cache lock, once for each missing key.
     */
    public abstract Object createEntry(Object obj);
}
