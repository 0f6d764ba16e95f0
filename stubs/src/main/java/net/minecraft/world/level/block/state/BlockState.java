// Stand-in for Minecraft's BlockState: a block with one combination of its property values.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockState extends BlockBehaviour.BlockStateBase {
    public BlockState(Block owner, StateDefinition<Block, BlockState> definition, int index) {
        super(owner, definition, index);
    }

    @Override
    protected BlockState asState() {
        return this;
    }
}
