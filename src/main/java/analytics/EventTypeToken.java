/*
 * Captures the generic event type as a reflective Type by subclassing Gson's TypeToken.
 */
package analytics;

import com.google.gson.reflect.TypeToken;
import com.posthog.PostHogEvent;

import java.lang.reflect.Type;

public class EventTypeToken extends TypeToken<PostHogEvent> {
  public final Type type = getType();
}
