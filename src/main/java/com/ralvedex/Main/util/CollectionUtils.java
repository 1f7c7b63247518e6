/*
 * Null-tolerant emptiness checks for any Collection, so callers need not test for null before
 * asking whether it has elements.
 */
package com.ralvedex.Main.util;

import java.util.Collection;

/*
 * class: CollectionUtils
 *
 * description:
 * 集合判空
 *
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * @return 集合为null或没有元素时返回true
     */
    public static boolean isEmpty(Collection<?> collection) {
        // The null test runs first, so isEmpty is never called on a null reference.
        return collection == null || collection.isEmpty();
    }

    /**
     * @return 集合不为null且有元素时返回true
     */
    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
