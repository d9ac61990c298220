/*
 * Holds permission names as string constants so code can refer to them by name; each name starts
 * with the application's package identifier.
 */
package com.jalriren.tableup;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.jalriren.tableup.finleys.permission.C2D_MESSAGE";
    public static final String MAPS_RECEIVE = "com.jalriren.tableup.finleys.MAPS_RECEIVE";
    public static final String RECEIVE_ADM_MESSAGE = "com.jalriren.tableup.finleys.permission.RECEIVE_ADM_MESSAGE";
    public static final String UA_DATA = "com.jalriren.tableup.finleys.permission.UA_DATA";
  }
}
