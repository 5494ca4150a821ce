/*
 * Pairs a Status with the IProjectDefinition it concerns, so one call can return both; both are
 * set only in the constructor, without checks, so either may be null.
 */
package com.sap.caf.foundation.mls.project;

import com.sap.caf.foundation.common.status.Status;

public class StatusAndProjectDefinition {

  private Status                status;
  private IProjectDefinition    projectDefinition;

  public StatusAndProjectDefinition(final Status status, final IProjectDefinition projectDefinition) {
    this.status = status;
    this.projectDefinition = projectDefinition;
  }

  public Status getStatus() {
    return status;
  }

  public IProjectDefinition getProjectDefinition() {
    return projectDefinition;
  }

}
