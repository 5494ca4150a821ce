package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;

import java.util.Collection;

/** 
 * A query interface aspect enhances an interface of a business object node tree and adds query operations based on query definitions.
 */
public interface IQueryInterfaceAspect extends IInterfaceAspect {


  /**
   * Gets a single instance of {@link IQueryOperation} contained in queries with given name.
   *
   * @param name the name of searched instance.
   * @return a single instance of {@link IQueryOperation} contained in queries with given name.
   */

  public IQueryOperation getQueryOperationFromQueriesByName(String name);

  /**
   * Gets a collection of all {@link IQueryOperation} instances  within this instance.
   *
   * @return a collection of all {@link IQueryOperation} instances  within this instance.
   */

  public Collection<IQueryOperation> getQueries();

  /**
   * Adds the specified element to queries list.
   *
   * @param value an instance of {@link IQueryOperation} to be added to queries list.
   */
  public void addToQueries(IQueryOperation value);

  /**
   * Removes the specified element from queries list.
   *
   * @param value an instance of {@link IQueryOperation} to be removed from queries list.
   * @return the operation status.
   */
  public Status removeFromQueries(IQueryOperation value);


  /**
   * Clear queries list.
   *
   * @return the operation status.
   */
  public Status clearQueries();

}
