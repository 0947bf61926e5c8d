/*
 * Stand-in for the app's content servers, part 3 of 3: the pictures the data links to ({{base}}/img/KIND/NAME.png).
 * The real servers host photos and icons; here they are drawn as small PNGs (no text, so no fonts are needed):
 *  - icons/NAME: a dark glyph on transparent ground that the app tints (house, map pin, cross, bars, ... by name,
 *    else a ring);
 *  - photos/provider-*: a head-and-shoulders silhouette; other photos: buildings under a sky. Colours come from
 *    the name, so a picture is the same on every request.
 */
package stubs.server;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

final class Pictures {
    private Pictures() {
    }

    static byte[] png(String kind, String name) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = kind.equals("icons") ? icon(name) : photo(name);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static Color hue(String name, float saturation, float brightness) {
        return Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, saturation, brightness);
    }

    private static BufferedImage icon(String name) {
        int s = 96;
        BufferedImage img = new BufferedImage(s, s, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0x1F2933));
        g.setStroke(new BasicStroke(8, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        switch (name) {
            case "home":
            case "hospital":
                g.fillPolygon(new Polygon(new int[] {48, 12, 22, 22, 74, 74, 84}, new int[] {12, 44, 44, 84, 84, 44, 44}, 7));
                if (name.equals("hospital")) {
                    g.setColor(Color.WHITE);
                    g.fillRect(44, 46, 8, 28);
                    g.fillRect(34, 56, 28, 8);
                }
                break;
            case "map":
            case "directions":
                g.fill(new Ellipse2D.Double(24, 10, 48, 48));
                g.fillPolygon(new Polygon(new int[] {28, 68, 48}, new int[] {46, 46, 88}, 3));
                g.setColor(Color.WHITE);
                g.fill(new Ellipse2D.Double(38, 24, 20, 20));
                break;
            case "doctor":
            case "emergency":
            case "urgent":
                g.fillRect(38, 12, 20, 72);
                g.fillRect(12, 38, 72, 20);
                break;
            case "menu":
                for (int y : new int[] {24, 48, 72}) g.drawLine(16, y, 80, y);
                break;
            case "parking":
                g.draw(new RoundRectangle2D.Double(12, 12, 72, 72, 18, 18));
                g.drawLine(38, 28, 38, 70);
                g.drawArc(26, 28, 30, 22, -90, 180);
                break;
            case "phone":
                g.fill(new RoundRectangle2D.Double(28, 8, 40, 80, 12, 12));
                g.setColor(Color.WHITE);
                g.fillRect(34, 18, 28, 54);
                break;
            case "clock":
            case "calendar":
                g.draw(new Ellipse2D.Double(14, 14, 68, 68));
                g.drawLine(48, 48, 48, 26);
                g.drawLine(48, 48, 64, 56);
                break;
            default:
                g.draw(new Ellipse2D.Double(16, 16, 64, 64));
                g.fill(new Ellipse2D.Double(36, 36, 24, 24));
        }
        g.dispose();
        return img;
    }

    private static BufferedImage photo(String name) {
        int w = 480, h = 320;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        if (name.startsWith("provider")) {
            g.setPaint(new GradientPaint(0, 0, hue(name, 0.25f, 0.95f), 0, h, hue(name, 0.35f, 0.75f)));
            g.fillRect(0, 0, w, h);
            g.setColor(hue(name + "coat", 0.05f, 0.98f));
            g.fill(new Ellipse2D.Double(w / 2.0 - 130, h * 0.62, 260, 260));
            int k = name.hashCode() & 3;
            g.setColor(Color.getHSBColor(0.07f, 0.30f + 0.08f * k, 0.92f - 0.12f * k));
            g.fill(new Ellipse2D.Double(w / 2.0 - 55, h * 0.18, 110, 130));
        } else {
            g.setPaint(new GradientPaint(0, 0, new Color(0x8EC5FC), 0, h, new Color(0xE0F0FF)));
            g.fillRect(0, 0, w, h);
            g.setColor(new Color(0x6FA86A));
            g.fillRect(0, (int) (h * 0.78), w, h);
            Color wall = hue(name, 0.15f, 0.85f);
            int[][] blocks = {{40, 110, 170, 140}, {230, 70, 120, 180}, {370, 140, 80, 110}};
            for (int[] b : blocks) {
                g.setColor(wall);
                g.fillRect(b[0], b[1], b[2], b[3]);
                g.setColor(new Color(0x37474F));
                for (int y = b[1] + 14; y < b[1] + b[3] - 20; y += 26) {
                    for (int x = b[0] + 12; x < b[0] + b[2] - 16; x += 24) g.fillRect(x, y, 14, 14);
                }
            }
        }
        g.dispose();
        return img;
    }
}
