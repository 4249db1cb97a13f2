// Build step (run by tools/aapt.sh): writes the sticker placeholders that SetAllStickers names, one
// solid shape each, a shape and hue a category, the shade changing from each sticker to the next.
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

public class Stickers {
    public static void main(String[] args) throws Exception {
        String[] names = {"emoji", "emotion", "snap", "flower_crown", "rainbow", "wedding", "love", "love_bird", "candy", "monster", "comic", "flag", "glasses", "beard", "hat", "wig", "accessory"};
        int[] counts = {357, 25, 135, 24, 12, 22, 66, 9, 20, 36, 28, 80, 25, 19, 11, 11, 11};
        File folder = new File(args[0]);
        folder.mkdirs();
        for (int c = 0; c < names.length; c++) {
            for (int i = 1; i <= counts[c]; i++) {
                BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
                Graphics2D g = image.createGraphics();
                g.setColor(Color.getHSBColor(c / (float) names.length, 0.9f, 0.5f + i % 4 * 0.15f));
                if (c % 3 == 0) {
                    g.fillOval(2, 2, 44, 44);
                } else if (c % 3 == 1) {
                    g.fillRect(6, 6, 36, 36);
                } else {
                    g.fillPolygon(new int[]{24, 46, 24, 2}, new int[]{2, 24, 46, 24}, 4);
                }
                ImageIO.write(image, "png", new File(folder, names[c] + "_" + i + ".png"));
            }
        }
    }
}
