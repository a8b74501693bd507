// MixinSquared stand-in: names a handler for @MixinSquared:Handler.
package com.bawnorton.mixinsquared;

public @interface TargetHandler {
    String mixin();

    String name();
}
