/*
 * IWorkspace implementation that keeps only a name. Its other getters return null or false,
 * compareTo returns 0 and clone returns null, and its other setters discard their value.
 */
package com.sap.caf.runtime.persistency;

import com.sap.ip.mmr.persistence.IResourceChangeListener;
import com.sap.ip.mmr.persistence.IWorkspace;

import java.util.List;
import java.util.Properties;

public class FakeWorkspace implements IWorkspace {

  String name;
  public IWorkspace.WorkspaceTypeEnum getType() {return null;}
  public String getName(){return name;}
  public void setName(String newName){name =newName;}
  public String getPath(){ return null;}
  public void setPath(String newPath){}
  public String getDescription(){return null;}
  public void setDescription(String newDescription){}
  public boolean isReadOnly(){return false;}
  public void setReadOnly(boolean b){}
  public Properties getProperties(){return null;}
  /**
   * Returns 0 for any argument, so sorted collections treat any two instances as equal.
   */
  public int compareTo(Object o) {return 0;}
  public IResourceChangeListener getResourceChangeListener() {return null;}
  public void setResourceChangeListener(IResourceChangeListener rcl) {}
  public boolean isJarBased(){return false;}
  public List getDeployUnitsAvailable(){return null;}
  public List getDeployUnitsUsed() {return null;}
  public Object clone(){return null;}
}
