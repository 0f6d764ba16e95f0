/*
 * Repaints blocks with a stored material while keeping each block's shape. handleBrushLeftClick
 * writes the clicked block's registry id into the stack's "paintbrush" tag. m_6225_ reads that id
 * back, strips its shape suffix with getBasePath, and gathers positions with collectPositions. For
 * each position it appends the target's own suffix from getShapeSuffix, looks the result up in the
 * block registry, copies matching state properties and layer counts, and places it. The tooltip
 * reads the same tag, and "size" defaults to 1 when absent.
 */
package net.cyvitor.believemodforge.block.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

import org.jetbrains.annotations.Nullable;

public class BelieveBrush extends Item {
    /**
     * Name of the compound tag on the stack; both keys below live inside it.
     */
    private static final String PAINTBRUSH_TAG = "paintbrush";
    private static final String MATERIAL_KEY = "material";
    private static final String SIZE_KEY = "size";
    
    // Shape suffixes recognised in block ids; the longest matching one wins
    private static final String[] SHAPE_SUFFIXES = new String[]{
        "_center_arch_top_slab",
        "_center_arch_top",
        "_segmental_arch_full",
        "_segmental_arch_slab",
        "_segmental_arch_facade",
        "_outer_stairs",
        "_inner_stairs",
        "_stairs",
        "_stair",
        "_slab_top",
        "_slab",
        "_wall_post",
        "_wall_side_low",
        "_wall_side",
        "_wall",
        "_fence_post",
        "_fence_side",
        "_pillar_base",
        "_pillar",
        "_ballustrade_base",
        "_ballustrade",
        "_window_cube",
        "_window_slab",
        "_window",
        "_vertical_corner_slab",
        "_vertical_quarter_slab",
        "_vertical_corner",
        "_vertical_slab",
        "_horizontal_corner",
        "_horizontal_slab",
        "_quarter_slab",
        "_cube_slab",
        "_half_arch_slab",
        "_half_arch",
        "_arch_slab",
        "_arch",
        "_corner",
        "_button",
        "_arrow_slit"
    };
    
    public BelieveBrush(Properties properties) {
        super(properties);
    }
    
    /**
     * Handle left-click to copy material from block.
     */
    public static InteractionResult handleBrushLeftClick(Level level, BlockPos pos, ItemStack stack) {
        // Returns PASS before touching the stack when this level flag is set, so only one side
        // records the material.
        if (level.f_46443_) return InteractionResult.PASS;
        
        if (!(stack.m_41720_() instanceof BelieveBrush)) return InteractionResult.PASS;
        
        BlockState state = level.m_8055_(pos);
        // A state passing this test cannot be picked, and the stored material stays as it was; the
        // paint loop skips such positions the same way.
        if (state.m_60795_()) {
            return InteractionResult.FAIL;
        }
        
        // The full "namespace:path" id is stored, shape suffix included; the suffix is only
        // stripped at paint time.
        String blockId = BuiltInRegistries.f_256975_.m_7981_(state.m_60734_()).toString();
        CompoundTag nbt = stack.m_41698_(PAINTBRUSH_TAG);
        nbt.m_128359_(MATERIAL_KEY, blockId);
        // Drops any "state" entry so only the material id describes the pick.
        nbt.m_128473_("state");
        
        return InteractionResult.SUCCESS;
    }
    
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        if (level.f_46443_) return InteractionResult.SUCCESS;
        
        Player player = context.m_43723_();
        // Chat feedback needs a player, so a use without one fails outright.
        if (player == null) return InteractionResult.FAIL;
        
        BlockPos center = context.m_8083_();
        ItemStack stack = context.m_43722_();
        CompoundTag paintNbt = stack.m_41698_(PAINTBRUSH_TAG);
        
        if (!paintNbt.m_128441_(MATERIAL_KEY)) {
            player.m_5661_(Component.m_237113_("No material selected! Left-click a block first.")
                .m_130940_(ChatFormatting.RED), false);
            return InteractionResult.FAIL;
        }
        
        // A missing or stored value of 1 or less paints only the clicked block (see
        // collectPositions).
        int brushSize = paintNbt.m_128441_(SIZE_KEY) ? paintNbt.m_128451_(SIZE_KEY) : 1;
        List<BlockPos> positions = collectPositions(center, brushSize);
        
        String pickedIdStr = paintNbt.m_128461_(MATERIAL_KEY);
        // Example: "ns:stone_slab_top" ends with "_slab_top" but not "_slab", so the base is
        // "ns:stone".
        String pickedBase = getBasePath(pickedIdStr);
        
        boolean changedAny = false;
        for (BlockPos pos : positions) {
            BlockState targetState = level.m_8055_(pos);
            if (targetState.m_60795_()) continue;
            
            String targetIdStr = BuiltInRegistries.f_256975_.m_7981_(targetState.m_60734_()).toString();
            // Empty for ids with no known suffix, so the candidate is then the bare base id.
            // Example: base "ns:brick" with target "ns:oak_slab" gives "ns:brick_slab".
            String targetSuffix = getShapeSuffix(targetIdStr);
            
            // Construct the material from picked base + target shape
            String[] parts = pickedBase.split(":", 2);
            if (parts.length != 2) continue;
            
            String candidatePath = parts[1] + targetSuffix;
            ResourceLocation candidateRl = new ResourceLocation(parts[0], candidatePath);
            // Blocks.f_50016_ serves as the not-found result, checked on the next line.
            Block newBlock = BuiltInRegistries.f_256975_.m_6612_(candidateRl).orElse(Blocks.f_50016_);
            
            if (newBlock == Blocks.f_50016_) {
                // The missing-id message is sent only for single-block brushes, so a large brush
                // does not post one line per unmatched position.
                if (brushSize == 1) {
                    player.m_5661_(Component.m_237113_("No matching block: ")
                        .m_7220_(Component.m_237113_(parts[0] + ":" + candidatePath).m_130940_(ChatFormatting.RED)), false);
                }
                continue;
            }
            
            // Starts from the new block's default state; the shape's orientation and other values
            // come from the target in the next two steps.
            BlockState newState = newBlock.m_49966_();
            newState = copyCommonProperties(targetState, newState);
            newState = alignLayers(targetState, newState);
            
            // An unchanged state is not written and does not count as painted, so repainting a
            // block with its own material ends in the "No valid blocks" reply.
            if (!newState.equals(targetState)) {
                // Flag 3 combines neighbour updates (1) and sending the change to clients (2);
                // only a successful set counts.
                if (level.m_7731_(pos, newState, 3)) {
                    changedAny = true;
                }
            }
        }
        
        if (!changedAny) {
            player.m_5661_(Component.m_237113_("No valid blocks could be painted.")
                .m_130940_(ChatFormatting.YELLOW), false);
            return InteractionResult.FAIL;
        }
        
        // Reached only when at least one position changed.
        return InteractionResult.CONSUME;
    }
    
    /**
     * Returns every offset within a sphere of radius size - 1 around center. Example: size 2 gives
     * r = 1, and x²+y²+z² ≤ 1 keeps the center plus its 6 face neighbours, 7 positions. A size of
     * 0 or less also returns only center.
     */
    private List<BlockPos> collectPositions(BlockPos center, int size) {
        if (size <= 1) {
            return Collections.singletonList(center);
        }
        
        List<BlockPos> positions = new ArrayList<>();
        int r = size - 1;
        for (int x = -r; x <= r; x++) {
            for (int y = -r; y <= r; y++) {
                for (int z = -r; z <= r; z++) {
                    if (x * x + y * y + z * z <= r * r) {
                        positions.add(center.m_7918_(x, y, z));
                    }
                }
            }
        }
        return positions;
    }
    
    private String getBasePath(String fullId) {
        int colon = fullId.indexOf(':');
        // An id with no colon falls back to the "minecraft" namespace, so the result always
        // contains exactly one separating colon.
        String ns = colon >= 0 ? fullId.substring(0, colon) : "minecraft";
        String path = colon >= 0 ? fullId.substring(colon + 1) : fullId;
        
        // Strip longest matching shape suffix
        String longestSuffix = "";
        for (String suffix : SHAPE_SUFFIXES) {
            if (path.endsWith(suffix) && suffix.length() > longestSuffix.length()) {
                longestSuffix = suffix;
            }
        }
        
        if (!longestSuffix.isEmpty()) {
            path = path.substring(0, path.length() - longestSuffix.length());
        }
        
        // Remove trailing underscores
        path = path.replaceAll("_+$", "");
        
        return ns + ":" + path;
    }
    
    /**
     * Same longest-suffix rule as getBasePath, but keeps the suffix, including its leading
     * underscore; returns "" when none matches.
     */
    private String getShapeSuffix(String fullId) {
        int colon = fullId.indexOf(':');
        String path = colon >= 0 ? fullId.substring(colon + 1) : fullId;
        
        String longestSuffix = "";
        for (String suffix : SHAPE_SUFFIXES) {
            if (path.endsWith(suffix) && suffix.length() > longestSuffix.length()) {
                longestSuffix = suffix;
            }
        }
        return longestSuffix;
    }
    
    /**
     * Copy common properties from source to target state.
     */
    private BlockState copyCommonProperties(BlockState from, BlockState to) {
        BlockState result = to;
        
        // Each call copies a value only when both states have the property; otherwise it returns
        // the state unchanged.
        result = copyPropertyIfPresent(from, result, BlockStateProperties.f_61372_);
        result = copyPropertyIfPresent(from, result, BlockStateProperties.f_61374_);
        result = copyPropertyIfPresent(from, result, BlockStateProperties.f_61365_);
        result = copyPropertyIfPresent(from, result, BlockStateProperties.f_61362_);
        result = copyPropertyIfPresent(from, result, BlockStateProperties.f_61443_);
        result = copyPropertyIfPresent(from, result, BlockStateProperties.f_61446_);
        result = copyPropertyIfPresent(from, result, BlockStateProperties.f_61397_);
        result = copyPropertyIfPresent(from, result, BlockStateProperties.f_61398_);
        result = copyPropertyIfPresent(from, result, BlockStateProperties.f_61402_);
        
        // Copy every source property that the target state also has
        for (Property<?> prop : from.m_61147_()) {
            if (result.m_61138_(prop)) {
                result = copyGenericProperty(from, result, prop);
            }
        }
        
        return result;
    }
    
    private <T extends Comparable<T>> BlockState copyPropertyIfPresent(BlockState from, BlockState to, 
                                                                        Property<T> property) {
        if (from.m_61138_(property) && to.m_61138_(property)) {
            return to.m_61124_(property, from.m_61143_(property));
        }
        return to;
    }
    
    private <T extends Comparable<T>> BlockState copyGenericProperty(BlockState from, BlockState to,
                                                                     Property<T> property) {
        return to.m_61124_(property, from.m_61143_(property));
    }
    
    /**
     * Align "layers" or "layer" properties if present in both states,
     * clamped to the highest value the paint block allows.
     */
    private BlockState alignLayers(BlockState target, BlockState paint) {
        // Try layers first
        Property<?> targetProp = 
            target.m_60734_().m_49965_().m_61081_("layers");
        
        if (targetProp instanceof IntegerProperty targetLayers) {
            Property<?> paintProp = 
                paint.m_60734_().m_49965_().m_61081_("layers");
            
            if (paintProp instanceof IntegerProperty paintLayers) {
                int val = (int) target.m_61143_(targetLayers);
                // Falls back to the target's own value when the paint property has no values.
                int max = paintLayers.m_6908_().stream()
                    .mapToInt(Integer::intValue)
                    .max()
                    .orElse(val);
                return paint.m_61124_(paintLayers, Math.min(val, max));
            }
        }
        
        // Try layer
        targetProp = target.m_60734_().m_49965_().m_61081_("layer");
        if (targetProp instanceof IntegerProperty targetLayer) {
            Property<?> paintProp = 
                paint.m_60734_().m_49965_().m_61081_("layer");
            
            if (paintProp instanceof IntegerProperty paintLayer) {
                int val = (int) target.m_61143_(targetLayer);
                int max = paintLayer.m_6908_().stream()
                    .mapToInt(Integer::intValue)
                    .max()
                    .orElse(val);
                return paint.m_61124_(paintLayer, Math.min(val, max));
            }
        }
        
        return paint;
    }
    
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        
        // Unlike use and left-click, reading here does not create the tag; a stack with no brush
        // data adds nothing.
        CompoundTag nbt = stack.m_41737_(PAINTBRUSH_TAG);
        if (nbt == null) return;
        
        if (nbt.m_128441_(MATERIAL_KEY)) {
            String mat = nbt.m_128461_(MATERIAL_KEY);
            tooltip.add(Component.m_237113_("Material: " + mat).m_130940_(ChatFormatting.GRAY));
        }
        
        int size = nbt.m_128441_(SIZE_KEY) ? nbt.m_128451_(SIZE_KEY) : 1;
        // The default size of 1 is left out of the tooltip.
        if (size > 1) {
            tooltip.add(Component.m_237113_("Brush size: " + size).m_130940_(ChatFormatting.GREEN));
        }
    }
}
