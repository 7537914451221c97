package net.minecraft;

/** Stand-in for Minecraft 1.16.5's PaintingEntityRenderer: each 16-pixel tile's front, back and edge quads. */
public class class_928 {
    private static final class_1921 LAYER = new class_1921("painting");
    private final class_1058 front = new class_1058(0.0F, 0.25F, 0.0F, 0.25F);
    private final class_1058 back = new class_1058(0.25F, 0.5F, 0.0F, 0.25F);

    public void method_4075(final class_1534 painting, final float yaw, final float tickDelta, final class_4587 matrices, final class_4597 provider, final int light) {
        this.method_4074(matrices, provider.getBuffer(LAYER), painting, painting.field_7134.method_6945(), painting.field_7134.method_6943(), this.front, this.back);
    }

    private void method_4074(final class_4587 matrices, final class_4588 buffer, final class_1534 painting, final int width, final int height, final class_1058 front, final class_1058 back) {
        final class_1159 model = matrices.method_23760().method_23761();
        final class_4581 normal = matrices.method_23760().method_23762();
        final int light = class_761.method_23794(painting.field_6002, new class_2338(class_3532.method_15357(painting.method_23317()), class_3532.method_15357(painting.method_23318()), class_3532.method_15357(painting.method_23321())));
        for (int x = -width / 2; x < width / 2; x += 16) {
            for (int y = -height / 2; y < height / 2; y += 16) {
                this.quad(model, normal, buffer, x, y, x + 16, y + 16, -0.5F, -0.5F, front, 0, 0, -1, light);
                this.quad(model, normal, buffer, x, y, x + 16, y + 16, 0.5F, 0.5F, back, 0, 0, 1, light);
                this.quad(model, normal, buffer, x, y + 16, x + 16, y + 16, -0.5F, 0.5F, back, 0, 1, 0, light);
                this.quad(model, normal, buffer, x, y, x + 16, y, 0.5F, -0.5F, back, 0, -1, 0, light);
                this.quad(model, normal, buffer, x + 16, y, x + 16, y + 16, 0.5F, -0.5F, back, -1, 0, 0, light);
                this.quad(model, normal, buffer, x, y, x, y + 16, -0.5F, 0.5F, back, 1, 0, 0, light);
            }
        }
    }

    private void quad(final class_1159 model, final class_4581 normal, final class_4588 buffer, final float x0, final float y0, final float x1, final float y1, final float z0, final float z1, final class_1058 sprite, final int nx, final int ny, final int nz, final int light) {
        this.method_23188(model, normal, buffer, x1, y0, sprite.method_4577(), sprite.method_4593(), z0, nx, ny, nz, light);
        this.method_23188(model, normal, buffer, x0, y0, sprite.method_4594(), sprite.method_4593(), z0, nx, ny, nz, light);
        this.method_23188(model, normal, buffer, x0, y1, sprite.method_4594(), sprite.method_4575(), z1, nx, ny, nz, light);
        this.method_23188(model, normal, buffer, x1, y1, sprite.method_4577(), sprite.method_4575(), z1, nx, ny, nz, light);
    }

    private void method_23188(final class_1159 matrix, final class_4581 normalMatrix, final class_4588 buffer, final float x, final float y, final float u, final float v, final float z, final int normalX, final int normalY, final int normalZ, final int light) {
        buffer.method_22918(matrix, x, y, z).method_1344();
    }
}
