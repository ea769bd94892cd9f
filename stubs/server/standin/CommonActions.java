// Part of the stand-in for the app's web service (which can't be had; see StandInService).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/** The common lists (getApi) and the images the service serves: seeded placeholders and uploads. */
final class CommonActions {

    private CommonActions() {
    }

    static void register(StandInService s) {
        s.action("getApi", req -> {
            JsonObject lists = req.store.file("lists");
            for (JsonElement country : lists.getAsJsonObject("data").getAsJsonArray("getCountry")) {
                JsonObject c = country.getAsJsonObject();
                c.addProperty("flag", url(req, c.get("flag").getAsString()));
            }
            return lists;
        });
        // A seeded member's photo: a plain placeholder, one solid colour per photo name.
        s.page("/photos/", (req, name) -> new StandInService.Reply(200, "image/png", png(160, 200, name.hashCode())));
        s.page("/uploads/", (req, id) -> {
            byte[] image = req.store.uploads.get(Integer.parseInt(id.replaceAll("\\D", "")));
            return image == null ? new StandInService.Reply(404, "text/plain", new byte[0])
                    : new StandInService.Reply(200, "image/jpeg", image);
        });
    }

    /** The absolute URL of a path on this service, as the app is given it. */
    static String url(Req req, String path) {
        return req.service.baseUrl() + path;
    }

    /** A solid-colour PNG (the colour taken from seed, kept mid-bright so text on it stays readable). */
    static byte[] png(int width, int height, int seed) throws Exception {
        int r = 96 + (seed & 0x7f), g = 96 + ((seed >> 8) & 0x7f), b = 96 + ((seed >> 16) & 0x7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                raw.write(r);
                raw.write(g);
                raw.write(b);
            }
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels, new Deflater(9))) {
            z.write(raw.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws Exception {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes("US-ASCII"));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes("US-ASCII"));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
