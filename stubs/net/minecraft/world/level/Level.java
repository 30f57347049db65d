// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.client.gui.GuiUtils;

public class Level {
    /** One up a tick, never wrapping. */
    public long dayTime;
    public final Map<BlockPos, Block> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    private final Scoreboard scoreboard = new Scoreboard();

    public long m_8044_() {
        return dayTime;
    }

    public BlockState m_8055_(BlockPos pos) {
        return new BlockState(blocks.getOrDefault(pos, Blocks.AIR));
    }

    /**
     * Every entity is added, and each dropped item is also recorded as a shown line, unlike
     * Minecraft, which can refuse an entity.
     */
    public boolean m_7967_(Entity entity) {
        if (entity instanceof ItemEntity item) {
            GuiUtils.drawn.add("dropped: " + item.stack.count + " " + item.stack.m_41720_());
        }
        return entities.add(entity);
    }

    public Scoreboard m_6188_() {
        return scoreboard;
    }
}
