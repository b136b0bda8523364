package app.collections;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Lists {
    private Lists() {
    }

    /**
     * A new list without the first element equal to the given one.
     */
    public static List minus(List list, Object element) {
        List result = new ArrayList(list.size());
        boolean removed = false;
        for (Object item : list) {
            if (!removed && Objects.equals(item, element)) {
                removed = true;
            } else {
                result.add(item);
            }
        }
        return result;
    }
}
