package app.filter

/**
 * A filter option that decides on the item alone; the option's value only marks it as set.
 */
abstract class ItemPredicate<T> : FilterPredicate<T, Any> {

    abstract fun matches(item: T): Boolean

    override fun test(t: T, v: Any): Boolean = matches(t)
}
