// Stand-in for Minecraft's Resource: one pack's copy of a file, opened from its URL.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Resource {
    private final String sourcePackId;
    private final URL url;

    public Resource(String sourcePackId, URL url) {
        this.sourcePackId = sourcePackId;
        this.url = url;
    }

    public InputStream m_215507_() throws IOException {
        return url.openStream();
    }

    public String sourcePackId() {
        return sourcePackId;
    }
}
