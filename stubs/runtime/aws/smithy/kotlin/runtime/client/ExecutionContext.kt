// Stand-in for the runtime's ExecutionContext: what one operation call carries.
package aws.smithy.kotlin.runtime.client

class ExecutionContext(val operationName: String)
