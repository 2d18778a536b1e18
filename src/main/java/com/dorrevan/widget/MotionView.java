package com.dorrevan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.dorrevan.widget.entity.MotionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout that draws its entities above its child views. A touch on an entity selects it
 * (a touch elsewhere deselects), a drag moves it and a double tap reports it; touches that start
 * outside every entity go to the children as usual.
 */
public class MotionView extends FrameLayout {

    public interface MotionViewCallback {
        void onEntitySelected(@Nullable MotionEntity entity);

        void onEntityDoubleTap(@NonNull MotionEntity entity);
    }

    private final List<MotionEntity> entities = new ArrayList<>();
    private MotionEntity selectedEntity;
    private MotionViewCallback motionViewCallback;
    private final GestureDetector gestureDetector;
    /** Whether the current gesture started on an entity. */
    private boolean entityTouched;

    public MotionView(Context context) {
        this(context, null);
    }

    public MotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (selectedEntity != null) {
                    PointF center = selectedEntity.absoluteCenter();
                    center.offset(-distanceX, -distanceY);
                    selectedEntity.moveCenterTo(center);
                    invalidate();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                MotionEntity entity = findEntityAt(e.getX(), e.getY());
                if (entity != null && motionViewCallback != null) {
                    motionViewCallback.onEntityDoubleTap(entity);
                }
                return true;
            }
        });
        // otherwise holding an entity still for a moment would stop the drag that follows
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void setMotionViewCallback(MotionViewCallback callback) {
        this.motionViewCallback = callback;
    }

    @Nullable
    public MotionEntity getSelectedEntity() {
        return selectedEntity;
    }

    /**
     * Adds the entity, centred in this view, and selects it.
     */
    public void addEntityAndPosition(MotionEntity entity) {
        entities.add(entity);
        entity.moveCenterTo(new PointF(getWidth() / 2f, getHeight() / 2f));
        selectEntity(entity);
    }

    /**
     * Removes the selected entity, if any.
     */
    public void deletedSelectedEntity() {
        if (selectedEntity != null) {
            entities.remove(selectedEntity);
            selectedEntity = null;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (MotionEntity entity : entities) {
            entity.draw(canvas);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            MotionEntity entity = findEntityAt(event.getX(), event.getY());
            entityTouched = entity != null;
            selectEntity(entity);
        }
        if (entityTouched) {
            gestureDetector.onTouchEvent(event);
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    /** The top-most entity containing the point, or null. */
    @Nullable
    private MotionEntity findEntityAt(float x, float y) {
        for (int i = entities.size() - 1; i >= 0; i--) {
            if (entities.get(i).contains(x, y)) {
                return entities.get(i);
            }
        }
        return null;
    }

    private void selectEntity(@Nullable MotionEntity entity) {
        if (selectedEntity != null) {
            selectedEntity.setIsSelected(false);
        }
        selectedEntity = entity;
        if (entity != null) {
            entity.setIsSelected(true);
        }
        invalidate();
        if (motionViewCallback != null) {
            motionViewCallback.onEntitySelected(entity);
        }
    }
}
