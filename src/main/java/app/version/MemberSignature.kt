/*
 * Sealed member signature whose string form is its signature. Methods join name and descriptor
 * with a colon, while fields concatenate them directly.
 */
package app.version

sealed class MemberSignature {
    abstract val name: String
    abstract val desc: String

    /**
     * Name and descriptor joined into a single string.
     */
    abstract val signature: String

    /**
     * Because this is final, the data subclasses do not generate their own toString. For example,
     * FieldSignature("count", "I") prints countI.
     */
    final override fun toString(): String {
        return signature
    }

    data class MethodSignature(
        override val name: String,
        override val desc: String,
    ) : MemberSignature() {
        override val signature: String
            get() = "$name:$desc"
    }

    data class FieldSignature(
        override val name: String,
        override val desc: String,
    ) : MemberSignature() {
        override val signature: String
            get() = "$name$desc"
    }
}
