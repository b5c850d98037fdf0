/*
 * Lazily yields seed() and then repeated nextFunction results, stopping at the first null. Each
 * iterator() call starts over and calls seed again.
 */
package app.sequence

class GeneratorSequence<T: Any>(private val seed: () -> T?, private val nextFunction: (T) -> T?) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var state = -2 // -2: not started, -1: next item not computed yet, 0: finished, 1: item ready
        private var value: T? = null
        private fun calculateNext() {
            // nextFunction gets the last item computed. States -1 and 1 only follow a non-null
            // value.
            value = if (state == -2) seed() else nextFunction(value!!)
            state = if (value == null) 0 else 1
        }

        override fun next(): T {
            if (state < 0) {
                calculateNext()
            }
            if (state == 0) {
                throw NoSuchElementException()
            }
            val result = value as T
            state = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                calculateNext()
            }
            return state == 1
        }
    }
}
