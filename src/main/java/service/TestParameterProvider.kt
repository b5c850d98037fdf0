package service

/**
 * A parameters provider of test builds that can replace the signed-in user's parameters by stub
 * ones (the care screen's hidden debug gesture). Release builds have none.
 */
interface TestParameterProvider {
    fun stubParameters()
}
