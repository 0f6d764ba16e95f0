/*
 * Nothing but a constructor passing properties through to HFB; every other behaviour is inherited
 * from HFB.
 */
package net.cyvitor.believemodforge.block.custom.architecture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RoofCap22Block extends HFB {
    public RoofCap22Block(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
