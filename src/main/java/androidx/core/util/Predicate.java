/*
 * Defines a one-method boolean test on a value and builds new predicates from existing ones by
 * short-circuit AND, OR and negation. It also offers an equality test against a fixed reference.
 */
package androidx.core.util;

import android.annotation.SuppressLint;

import java.util.Objects;

@SuppressLint("UnknownNullness")
public interface Predicate<T> {

    boolean test(@SuppressLint("MissingNullability") T value);

    @SuppressLint("MissingNullability")
    default Predicate<T> and(@SuppressLint("MissingNullability") Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        // The argument predicate runs only when this one returns true.
        return value -> test(value) && predicate.test(value);
    }

    @SuppressLint("MissingNullability")
    default Predicate<T> negate() {
        return value -> !test(value);
    }

    @SuppressLint("MissingNullability")
    static <T> Predicate<T> not(@SuppressLint("MissingNullability") Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        // The cast narrows the negation of a Predicate<? super T> to Predicate<T>, which holds
        // because it accepts every T.
        return (Predicate<T>) predicate.negate();
    }

    @SuppressLint("MissingNullability")
    default Predicate<T> or(@SuppressLint("MissingNullability") Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        return value -> test(value) || predicate.test(value);
    }

    @SuppressLint("MissingNullability")
    static <T> Predicate<T> isEqual(@SuppressLint("MissingNullability") Object targetRef) {
        // A null target matches only null values; otherwise equals is called on the non-null
        // target.
        return (null == targetRef)
                ? Objects::isNull
                : object -> targetRef.equals(object);
    }
}
