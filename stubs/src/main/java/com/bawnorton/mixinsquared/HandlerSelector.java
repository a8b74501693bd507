// MixinSquared stand-in: the @MixinSquared:Handler selector.
package com.bawnorton.mixinsquared;

import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.injection.selectors.*;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;
import org.spongepowered.asm.util.Annotations;

// Matches the handler that @TargetHandler names, as Mixin merged it
@ITargetSelectorDynamic.SelectorId("Handler")
public record HandlerSelector(String mixin, String name) implements ITargetSelectorDynamic {
    public static HandlerSelector parse(String input, ISelectorContext context) {
        AnnotationNode handler = Annotations.getInvisible((MethodNode) context.getMethod(), TargetHandler.class);
        return new HandlerSelector(Annotations.getValue(handler, "mixin"), Annotations.getValue(handler, "name"));
    }

    public <TNode> MatchResult match(ElementNode<TNode> node) {
        MethodNode method = node.getMethod();
        AnnotationNode merged = Annotations.getVisible(method, MixinMerged.class);
        boolean matches = merged != null && mixin.equals(Annotations.getValue(merged, "mixin")) && ("$" + method.name).endsWith("$" + name);
        return matches ? MatchResult.EXACT_MATCH : MatchResult.NONE;
    }

    public ITargetSelector next() {
        return null;
    }

    public ITargetSelector configure(Configure request, String... args) {
        return this;
    }

    public ITargetSelector validate() {
        return this;
    }

    public ITargetSelector attach(ISelectorContext context) {
        return this;
    }

    public int getMinMatchCount() {
        return 0;
    }

    // Mixin lets an injector target a merged method only with a maximum of one
    public int getMaxMatchCount() {
        return 1;
    }
}
