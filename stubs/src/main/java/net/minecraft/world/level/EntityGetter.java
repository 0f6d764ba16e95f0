// Stand-in for Minecraft's EntityGetter: entity look-ups by box, class and filter.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
    /** Entities (other than except) whose bounding box intersects box and that pass the filter. */
    List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter);

    default List<Entity> m_45933_(Entity except, AABB box) {
        return getEntities(except, box, e -> true);
    }

    default <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : getEntities(null, box, type::isInstance)) {
            T t = type.cast(e);
            if (filter.test(t)) found.add(t);
        }
        return found;
    }

    default <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, e -> true);
    }
}
