/*
 * Supplies the platform drag shadow. Its size comes from a packed float pair that is converted
 * through the stored density. Its image is drawn by handing a fresh DrawContext to the stored
 * block. While the block runs, the context state points at the shadow canvas, the stored density,
 * left-to-right direction and the stored size, and the previous values are put back afterward.
 */
package app.drag;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import app.drawing.DrawContext;
import app.drawing.DrawState;
import app.func.UnaryLambda;
import app.graphics.CanvasDrawScope;
import app.graphics.DrawScope;
import app.graphics.EmptyCanvas;
import app.unit.Density;
import app.unit.LayoutDirectionLocal;
import app.unit.ThemeModeValue;

/**
 * Drag shadow builder that draws content with the given density and size.
 */
public final class ContentDragShadowBuilder extends View.DragShadowBuilder {

    public final Density density;
    public final UnaryLambda drawBlock;
    /**
     * Width is held in the high 32 bits and height in the low 32 bits, each as raw float bits.
     */
    public final long size;

    public ContentDragShadowBuilder(Density density, long size, UnaryLambda drawBlock) {
        this.density = density;
        this.size = size;
        this.drawBlock = drawBlock;
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        DrawContext context = new DrawContext();
        ThemeModeValue layoutDirection = ThemeModeValue.Ltr;
        Canvas emptyCanvas = EmptyCanvas.INSTANCE;
        CanvasDrawScope drawScope = new CanvasDrawScope();
        drawScope.canvas = canvas;

        // Temporarily swap the draw state while the block draws, then restore it.
        DrawState state = context.state;
        LayoutDirectionLocal oldDensity = state.density;
        ThemeModeValue oldLayoutDirection = state.layoutDirection;
        DrawScope oldDrawScope = state.drawScope;
        long oldCanvas = state.size;
        state.density = this.density;
        state.layoutDirection = layoutDirection;
        state.drawScope = drawScope;
        state.size = this.size;
        drawScope.begin();
        this.drawBlock.invoke(context);
        drawScope.end();
        // Restoring every swapped field, in the same set that was replaced, leaves the context
        // state as it was before drawing.
        state.density = oldDensity;
        state.layoutDirection = oldLayoutDirection;
        state.drawScope = oldDrawScope;
        state.size = oldCanvas;
    }

    @Override
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        long sizeValue = this.size;
        // The high half is unpacked as width and the low half as height. Each is then divided by
        // getDensity() before toPixels turns it into whole pixels.
        float width = Float.intBitsToFloat((int)(sizeValue >> 32));
        float height = Float.intBitsToFloat((int)(sizeValue & 0xFFFFFFFFL));
        int pixelWidth = this.density.toPixels(width / this.density.getDensity());
        int pixelHeight = this.density.toPixels(height / this.density.getDensity());
        outShadowSize.set(pixelWidth, pixelHeight);
        // The touch point sits at the shadow's center. A 200 by 100 shadow is held at (100, 50),
        // and integer division drops any odd half pixel.
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2);
    }
}
