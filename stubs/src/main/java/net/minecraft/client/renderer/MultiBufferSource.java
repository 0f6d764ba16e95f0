// Stand-in for Minecraft's MultiBufferSource: hands out one vertex buffer per render type.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    /** Keeps a buffer per render type until its batch ends; ending a batch counts its vertices as drawn. */
    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, BufferBuilder> pending = new LinkedHashMap<>();
        private final Map<RenderType, Integer> drawn = new HashMap<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            return pending.computeIfAbsent(type, t -> new BufferBuilder());
        }

        public void m_109912_(RenderType type) {
            BufferBuilder builder = pending.remove(type);
            drawn.merge(type, builder == null ? 0 : builder.vertexCount(), Integer::sum);
        }

        public void endBatch() {
            for (RenderType type : pending.keySet().toArray(new RenderType[0])) {
                m_109912_(type);
            }
        }

        /** The buffer of a batch not yet ended, or null. */
        public BufferBuilder getPending(RenderType type) {
            return pending.get(type);
        }

        public int drawnVertexCount(RenderType type) {
            return drawn.getOrDefault(type, 0);
        }
    }
}
