package mb.android.kits.sccrm.utils;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {
    public interface Function<A, B> {
        B apply(A a);
    }

    /** Maps each element of the list through the function, keeping the order. */
    public <A, B> List<B> convertAll(List<A> list, Function<A, B> function) {
        List<B> result = new ArrayList<>(list.size());
        for (A a : list) {
            result.add(function.apply(a));
        }
        return result;
    }
}
