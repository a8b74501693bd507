// HitBoxPlus stand-in: its hitbox colour.
package io.github.pingisfun.hitboxplus.runtime;

import net.minecraft.class_1297;

public class RuntimeHitboxLookup {
    public static Integer teamColor(class_1297 entity) {
        return entity.team == null ? null : entity.team.method_1202().method_532();
    }
}
