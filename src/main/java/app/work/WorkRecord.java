package app.work;

import model.WorkDefinition;

import java.util.LinkedHashSet;
import java.util.UUID;

/**
 * Groups a work's ID, its {@link WorkDefinition} and its tags.
 */
public final class WorkRecord {
  /**
   * The work's ID.
   */
  public final UUID id;

  /**
   * The {@link WorkDefinition} of the work specified by {@code id}.
   */
  public final WorkDefinition workSpec;

  /**
   * The tags applied to this work.
   */
  public final LinkedHashSet tags;

  /**
   * All three arguments are null-checked before any field is set. tags is kept as the same set
   * that was passed in, and LinkedHashSet preserves insertion order.
   */
  public WorkRecord(UUID id, WorkDefinition workSpec,
      LinkedHashSet tags) {
    runtime.NullChecks.checkParameter(id, "id");
    runtime.NullChecks.checkParameter(workSpec, "workSpec");
    runtime.NullChecks.checkParameter(tags, "tags");
    this.id = id;
    this.workSpec = workSpec;
    this.tags = tags;
  }

}
