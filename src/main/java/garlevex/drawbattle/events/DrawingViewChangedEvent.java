package garlevex.drawbattle.events;

/**
 * Posted on EventBus by DrawingView each time the finger finishes a stroke, so subscribers can
 * share the new drawing.
 */
public class DrawingViewChangedEvent {
}
