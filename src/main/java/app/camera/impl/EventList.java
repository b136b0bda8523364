/*
 * Keeps an ordered list of events, fills it from single events or event groups, answers type
 * queries and builds a readable summary. Both lookups scan in insertion order and stop at the
 * first hit. containsType also matches subclasses, while findByType needs the exact class, so an
 * event of a subclass can be reported as contained yet not be found.
 */
package app.camera.impl;

import errors.UnmatchedCaseException;
import events.EventGroup;
import events.EventSource;
import events.SingleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventList {
    public final ArrayList items;

    public EventList() {
        this.items = new ArrayList();
    }

    /**
     * Joins the events' simple class names with " | " in list order, and an empty list gives an
     * empty string; for example, events of classes A and B give "A | B".
     */
    public static String describe(EventList eventList) {
        ArrayList names = new ArrayList();
        ArrayList items = eventList.items;
        int size = items.size();
        int index = 0;
        while (index < size) {
            Object obj = items.get(index);
            index++;
            names.add(((Event) obj).getClass().getSimpleName());
        }
        StringBuilder builder = new StringBuilder();
        Iterator it = names.iterator();
        if (it.hasNext()) {
            while (true) {
                builder.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                builder.append((CharSequence) " | ");
            }
        }
        return builder.toString();
    }

    /**
     * A SingleEvent is appended as it is, an EventGroup is flattened into its members in iteration
     * order, and any other source throws UnmatchedCaseException.
     */
    public void addAll(EventSource source) {
        boolean isSingle = source instanceof SingleEvent;
        ArrayList arrayList = this.items;
        if (isSingle) {
            arrayList.add((SingleEvent) source);
            return;
        }
        if (source instanceof EventGroup) {
            Iterator it = ((EventGroup) source).members.iterator();
            while (it.hasNext()) {
                arrayList.add((SingleEvent) it.next());
            }
        } else {
            throw new UnmatchedCaseException();
        }
    }

    public boolean containsType(Class cls) {
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object obj = arrayList.get(index);
            index++;
            if (cls.isAssignableFrom(((Event) obj).getClass())) {
                return true;
            }
        }
        return false;
    }

    public Event findByType(Class cls) {
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object obj = arrayList.get(index);
            index++;
            Event event = (Event) obj;
            if (event.getClass() == cls) {
                return event;
            }
        }
        return null;
    }

    /**
     * Copies the given list, so later changes to that list do not affect this one.
     */
    public EventList(List list) {
        this.items = new ArrayList(list);
    }
}
