/*
 * A suspendable lambda base with arity fixed at 2. When it has no completion, toString shows the
 * lambda's function type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class RenderableLambda extends SuspendBase implements ArityProvider {
    public final int arity;

    public RenderableLambda(ResumeTarget resumeTarget) {
        super(resumeTarget);
        this.arity = 2;
    }

    @Override // unnamed.ArityProvider
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String text;
        // When a completion is set, the base class's string is used unchanged.
        if (this.completion != null) {
            text = super.toString();
        } else {
            ReflectionSupport.FACTORY.getClass();
            // The first generic interface names the function type. The 21-character prefix
            // kotlin.jvm.functions. is cut off, so kotlin.jvm.functions.Function2<...> becomes
            // Function2<...>.
            text = getClass().getGenericInterfaces()[0].toString();
            if (text.startsWith("kotlin.jvm.functions.")) {
                text = text.substring(21);
            }
            Intrinsics.checkNotNullExpressionValue(text, "renderLambdaToString(this)");
        }
        return text;
    }
}
