// Stand-in for Minecraft's CreativeModeTab: a titled tab whose display-items generator lists its stacks.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;

    private CreativeModeTab(Builder builder) {
        this.displayName = builder.displayName;
        this.iconGenerator = builder.iconGenerator;
        this.displayItemsGenerator = builder.displayItemsGenerator;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Component getDisplayName() {
        return displayName;
    }

    public ItemStack getIconItem() {
        return iconGenerator.get();
    }

    /** Runs the display-items generator and returns the stacks it accepted, in order. */
    public List<ItemStack> buildContents() {
        List<ItemStack> contents = new ArrayList<>();
        // Here hasPermissions is always false, and every stack is kept whatever its visibility,
        // search-only ones included. Duplicates and counts other than one go unchecked, though
        // Minecraft's own builder rejects them.
        displayItemsGenerator.accept(new ItemDisplayParameters(false), new Output() {
            @Override
            public void accept(ItemStack stack, TabVisibility visibility) {
                contents.add(stack);
            }
        });
        return contents;
    }

    public static class Builder {
        private Component displayName = Component.m_237113_("");
        private Supplier<ItemStack> iconGenerator = () -> ItemStack.f_41583_;
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {};

        public Builder m_257941_(Component title) {
            this.displayName = title;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.iconGenerator = icon;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.displayItemsGenerator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public record ItemDisplayParameters(boolean hasPermissions) {
    }

    public enum TabVisibility {
        PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY
    }

    /** Takes the tab's stacks; an implementation overrides accept(ItemStack, TabVisibility), where every other form ends. */
    public interface Output {
        /**
         * Minecraft leaves this method abstract; here it is a default that throws.
         */
        default void accept(ItemStack stack, TabVisibility visibility) {
            throw new UnsupportedOperationException(getClass().getName() + " does not take stacks");
        }

        default void accept(ItemStack stack) {
            accept(stack, TabVisibility.PARENT_AND_SEARCH_TABS);
        }

        default void m_246326_(ItemLike item) {
            accept(new ItemStack(item));
        }
    }
}
