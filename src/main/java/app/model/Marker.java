package app.model;

/** Only selects the ClickHandler overload for the onboarding screen. */
public final class Marker {
}
