/*
 * Carries no fields, so an empty invoke lambda builds the whole result.
 */
package aws.sdk.kotlin.services.firehose.model

class UpdateDestinationResponse private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): UpdateDestinationResponse = Builder().apply(block).build()
    }
    class Builder {
        @PublishedApi internal fun build(): UpdateDestinationResponse = UpdateDestinationResponse(this)
    }
}
