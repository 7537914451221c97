/*
 * Replaces the single vanilla call that draws a painting with a loop that emits the same geometry
 * one 16-unit tile at a time, so each tile gets its own block position and light value. When
 * either config flag is off, the original call runs unchanged. Front faces and the outer frame
 * edges are always drawn; only each tile's back face depends on
 * CullingPredicates.shouldCullPaintingBack, which is asked per tile. The two shadowed methods are
 * the target class's own drawing routines, reached here through stub bodies.
 */
package net.elvatra.morecullingnoisium.mixin.moreculling;

import net.minecraft.class_1058;
import net.minecraft.class_1159;
import net.minecraft.class_1534;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3532;
import net.minecraft.class_4581;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_761;
import net.minecraft.class_928;
import net.elvatra.morecullingnoisium.MoreCullingNoisium;
import net.elvatra.morecullingnoisium.util.CullingPredicates;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Painting culling: skips the back face of each painting tile when it is hidden.
 *
 * Redirects the vanilla painting geometry call and re-emits the geometry tile by tile.
 */
@Mixin(class_928.class)
public abstract class PaintingEntityRendererMixin {

    /**
     * The empty body is never used: at runtime the call goes to the target class's method_4074.
     */
    @Shadow
    private void method_4074(class_4587 matrixStack, class_4588 vertexConsumer, class_1534 paintingEntity, int width, int height, class_1058 frontSprite, class_1058 backSprite) {
    }

    /**
     * The stub stands for the target's per-vertex emitter; every vertex below is written through
     * it.
     */
    @Shadow
    private void method_23188(class_1159 matrix, class_4581 normalMatrix, class_4588 vertexConsumer, float x, float y, float u, float v, float z, int normalX, int normalY, int normalZ, int light) {
    }

    /**
     * Redirect passes the call's receiver first, then the original arguments, so this method takes
     * the place of the call inside render.
     */
    @Redirect(method = "render(Lnet/minecraft/entity/decoration/painting/PaintingEntity;FFLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/render/entity/PaintingEntityRenderer;method_4074(Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumer;Lnet/minecraft/entity/decoration/painting/PaintingEntity;IILnet/minecraft/client/texture/Sprite;Lnet/minecraft/client/texture/Sprite;)V"))
    private void morecullingnoisium$renderPainting(class_928 renderer, class_4587 matrices, class_4588 vertexConsumer, class_1534 painting, int pixelWidth, int pixelHeight, class_1058 frontSprite, class_1058 backSprite) {
        // The flags are read each time a painting is drawn, so a config change takes effect on the
        // next frame.
        if (!MoreCullingNoisium.config().enabled || !MoreCullingNoisium.config().paintingCulling) {
            method_4074(matrices, vertexConsumer, painting, pixelWidth, pixelHeight, frontSprite, backSprite);
            return;
        }

        morecullingnoisium$renderCulledPainting(matrices, vertexConsumer, painting, pixelWidth, pixelHeight, frontSprite, backSprite);
    }

    private void morecullingnoisium$renderCulledPainting(class_4587 matrixStack, class_4588 buffer, class_1534 painting, int width, int height, class_1058 frontSprite, class_1058 backSprite) {
        class_4587.class_4665 entry = matrixStack.method_23760();
        class_1159 matrix4f = entry.method_23761();
        class_4581 matrix3f = entry.method_23762();
        // The painting is centred on its origin: a width of 32 gives minX = -16, so the tiles span
        // -16..0 and 0..16.
        float minX = -width / 2.0F;
        float minY = -height / 2.0F;
        // Front faces sit at z = -0.5 and back faces at z = +0.5.
        float halfDepth = 0.5F;
        float backMinU = backSprite.method_4594();
        float backMaxU = backSprite.method_4577();
        float backMinV = backSprite.method_4593();
        float backMaxV = backSprite.method_4575();
        // All side and edge UVs come from backSprite, so the frame uses the back texture.
        float sideMinU = backSprite.method_4594();
        float sideMaxU = backSprite.method_4577();
        float sideMinV = backSprite.method_4593();
        float sideFrameV = backSprite.method_4570(1.0D);
        float sideLeftMinU = backSprite.method_4594();
        float sideFrameU = backSprite.method_4580(1.0D);
        float sideLeftMinV = backSprite.method_4593();
        float sideLeftMaxV = backSprite.method_4575();
        // Integer division means a width of 48 gives 3 tiles, while a width under 16 gives 0 and
        // the loops emit nothing.
        int tileCountX = width / 16;
        int tileCountY = height / 16;
        // This is the share of the sprite's 16-unit range per tile; 3 tiles gives 16 / 3 ≈ 5.33.
        double tileSizeU = 16.0D / tileCountX;
        double tileSizeV = 16.0D / tileCountY;
        class_2350 direction = painting.method_5735();
        class_2350 backDirection = direction.method_10153();

        for (int x = 0; x < tileCountX; ++x) {
            for (int y = 0; y < tileCountY; ++y) {
                float x1 = minX + (x + 1) * 16;
                float x0 = minX + x * 16;
                float y1 = minY + (y + 1) * 16;
                float y0 = minY + y * 16;

                // Y is offset by the tile's centre in blocks: for a height of 32 and y = 0, y0 =
                // -16 and y1 = 0, so the offset is -8 / 16 = -0.5.
                int blockX = class_3532.method_15357(painting.method_23317());
                int blockY = class_3532.method_15357(painting.method_23318() + (y1 + y0) / 2.0F / 16.0F);
                int blockZ = class_3532.method_15357(painting.method_23321());
                // Only one of the four direction checks can match, and it moves X or Z by the
                // tile's horizontal centre with the sign shown; for any other direction both stay
                // at the floor of the painting's own coordinates.
                if (direction == class_2350.field_11043) {
                    blockX = class_3532.method_15357(painting.method_23317() + (x1 + x0) / 2.0F / 16.0F);
                }

                if (direction == class_2350.field_11039) {
                    blockZ = class_3532.method_15357(painting.method_23321() - (x1 + x0) / 2.0F / 16.0F);
                }

                if (direction == class_2350.field_11035) {
                    blockX = class_3532.method_15357(painting.method_23317() - (x1 + x0) / 2.0F / 16.0F);
                }

                if (direction == class_2350.field_11034) {
                    blockZ = class_3532.method_15357(painting.method_23321() + (x1 + x0) / 2.0F / 16.0F);
                }

                class_2338 tilePos = new class_2338(blockX, blockY, blockZ);
                // Light is sampled at each tile's own block, so a large painting can be lit
                // unevenly across its tiles.
                int packedLight = class_761.method_23794(painting.field_6002, tilePos);

                // The arguments count down from the right: with 2 tiles, tileSizeU is 8, so x = 0
                // uses 16 and 8 and x = 1 uses 8 and 0.
                float frontMinU = frontSprite.method_4580(tileSizeU * (tileCountX - x));
                float frontMaxU = frontSprite.method_4580(tileSizeU * (tileCountX - (x + 1)));
                float frontMinV = frontSprite.method_4570(tileSizeV * (tileCountY - y));
                float frontMaxV = frontSprite.method_4570(tileSizeV * (tileCountY - (y + 1)));

                // The front quad uses normal (0,0,-1) at -halfDepth and is emitted for every tile
                // whatever the culling result.
                this.method_23188(matrix4f, matrix3f, buffer, x1, y0, frontMaxU, frontMinV, -halfDepth, 0, 0, -1, packedLight);
                this.method_23188(matrix4f, matrix3f, buffer, x0, y0, frontMinU, frontMinV, -halfDepth, 0, 0, -1, packedLight);
                this.method_23188(matrix4f, matrix3f, buffer, x0, y1, frontMinU, frontMaxV, -halfDepth, 0, 0, -1, packedLight);
                this.method_23188(matrix4f, matrix3f, buffer, x1, y1, frontMaxU, frontMaxV, -halfDepth, 0, 0, -1, packedLight);

                // The back quad's vertices run in the opposite order to the front's, at +halfDepth
                // with normal (0,0,1); it is skipped only when the predicate reports the tile's
                // back hidden.
                if (!CullingPredicates.shouldCullPaintingBack(tilePos, backDirection)) {
                    this.method_23188(matrix4f, matrix3f, buffer, x1, y1, backMinU, backMinV, halfDepth, 0, 0, 1, packedLight);
                    this.method_23188(matrix4f, matrix3f, buffer, x0, y1, backMaxU, backMinV, halfDepth, 0, 0, 1, packedLight);
                    this.method_23188(matrix4f, matrix3f, buffer, x0, y0, backMaxU, backMaxV, halfDepth, 0, 0, 1, packedLight);
                    this.method_23188(matrix4f, matrix3f, buffer, x1, y0, backMinU, backMaxV, halfDepth, 0, 0, 1, packedLight);
                }

                // Edge quads are emitted only on the outer border: this is the top row at y1, with
                // normal (0,1,0).
                if (y == tileCountY - 1) {
                    this.method_23188(matrix4f, matrix3f, buffer, x1, y1, sideMinU, sideMinV, -halfDepth, 0, 1, 0, packedLight);
                    this.method_23188(matrix4f, matrix3f, buffer, x0, y1, sideMaxU, sideMinV, -halfDepth, 0, 1, 0, packedLight);
                    this.method_23188(matrix4f, matrix3f, buffer, x0, y1, sideMaxU, sideFrameV, halfDepth, 0, 1, 0, packedLight);
                    this.method_23188(matrix4f, matrix3f, buffer, x1, y1, sideMinU, sideFrameV, halfDepth, 0, 1, 0, packedLight);
                }

                // Bottom row at y0, with normal (0,-1,0); on a single-row painting both this and
                // the top edge are drawn for the same tile.
                if (y == 0) {
                    this.method_23188(matrix4f, matrix3f, buffer, x1, y0, sideMinU, sideMinV, halfDepth, 0, -1, 0, packedLight);
                    this.method_23188(matrix4f, matrix3f, buffer, x0, y0, sideMaxU, sideMinV, halfDepth, 0, -1, 0, packedLight);
                    this.method_23188(matrix4f, matrix3f, buffer, x0, y0, sideMaxU, sideFrameV, -halfDepth, 0, -1, 0, packedLight);
                    this.method_23188(matrix4f, matrix3f, buffer, x1, y0, sideMinU, sideFrameV, -halfDepth, 0, -1, 0, packedLight);
                }

                // Last column at x1, with normal (-1,0,0).
                if (x == tileCountX - 1) {
                    this.method_23188(matrix4f, matrix3f, buffer, x1, y1, sideFrameU, sideLeftMinV, halfDepth, -1, 0, 0, packedLight);
                    this.method_23188(matrix4f, matrix3f, buffer, x1, y0, sideFrameU, sideLeftMaxV, halfDepth, -1, 0, 0, packedLight);
                    this.method_23188(matrix4f, matrix3f, buffer, x1, y0, sideLeftMinU, sideLeftMaxV, -halfDepth, -1, 0, 0, packedLight);
                    this.method_23188(matrix4f, matrix3f, buffer, x1, y1, sideLeftMinU, sideLeftMinV, -halfDepth, -1, 0, 0, packedLight);
                }

                // First column at x0, with normal (1,0,0); a 1 by 1 painting gets all four edges
                // from its only tile.
                if (x == 0) {
                    this.method_23188(matrix4f, matrix3f, buffer, x0, y1, sideFrameU, sideLeftMinV, -halfDepth, 1, 0, 0, packedLight);
                    this.method_23188(matrix4f, matrix3f, buffer, x0, y0, sideFrameU, sideLeftMaxV, -halfDepth, 1, 0, 0, packedLight);
                    this.method_23188(matrix4f, matrix3f, buffer, x0, y0, sideLeftMinU, sideLeftMaxV, halfDepth, 1, 0, 0, packedLight);
                    this.method_23188(matrix4f, matrix3f, buffer, x0, y1, sideLeftMinU, sideLeftMinV, halfDepth, 1, 0, 0, packedLight);
                }
            }
        }
    }
}
