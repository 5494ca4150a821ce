package com.sap.caf.foundation.mm.dictionary;

import com.sap.caf.foundation.mm.cafmm.IApplicationWideContent;
import com.sap.caf.foundation.mm.coremm.ITraceable;

/**
 * Common base of all dictionary terms: a traceable element with a name and definition. Its
 * container is read-only here and can only be reached, not changed, through this interface.
 */
public interface ITerm extends ITraceable
{
   /**
    * Returns the property 'definition'
    */
   public String getDefinition ();
   /**
    * Sets the property 'definition'
    * @param definition The new value of the property.
    */
   public void setDefinition (String definition);
   /**
    * Returns the property 'name'
    */
   public String getName ();
   /**
    * Sets the property 'name'
    * @param name The new value of the property.
    */
   public void setName (String name);
   /**
    * Returns the property 'container'
    */
   public IApplicationWideContent getContainer ();
}
