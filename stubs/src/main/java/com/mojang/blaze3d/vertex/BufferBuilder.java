// Stand-in for Minecraft's BufferBuilder: keeps every finished vertex instead of uploading it.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * No begin call, mode or vertex format is needed here. Minecraft's BufferBuilder must be begun
 * with a mode and a format before taking vertices, while this stub records every element.
 */
public class BufferBuilder implements VertexConsumer {
    /** One finished vertex: position (already transformed), colour as ARGB, uv, packed overlay and light, normal. */
    public record Vertex(double x, double y, double z, int color, float u, float v,
                         int overlay, int light, float nx, float ny, float nz) {
    }

    private final List<Vertex> vertices = new ArrayList<>();
    private double x, y, z;
    private int color = -1;
    private float u, v;
    private int overlay, light;
    private float nx, ny, nz;

    @Override
    public VertexConsumer vertex(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    @Override
    public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
        this.color = (alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF;
        return this;
    }

    @Override
    public VertexConsumer m_7421_(float u, float v) {
        this.u = u;
        this.v = v;
        return this;
    }

    @Override
    public VertexConsumer overlayCoords(int u, int v) {
        this.overlay = u & 0xFFFF | (v & 0xFFFF) << 16;
        return this;
    }

    @Override
    public VertexConsumer uv2(int u, int v) {
        this.light = u & 0xFFFF | (v & 0xFFFF) << 16;
        return this;
    }

    @Override
    public VertexConsumer normal(float x, float y, float z) {
        this.nx = x;
        this.ny = y;
        this.nz = z;
        return this;
    }

    @Override
    public void m_5752_() {
        vertices.add(new Vertex(x, y, z, color, u, v, overlay, light, nx, ny, nz));
        color = -1;
        u = v = 0.0F;
        overlay = light = 0;
        nx = ny = nz = 0.0F;
    }

    public int vertexCount() {
        return vertices.size();
    }

    public List<Vertex> vertices() {
        return Collections.unmodifiableList(vertices);
    }
}
