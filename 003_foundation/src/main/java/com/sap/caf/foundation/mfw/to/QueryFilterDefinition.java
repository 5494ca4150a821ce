package com.sap.caf.foundation.mfw.to;

import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IAttribute;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields definition for a query search filter.<br>
 * Holds the attribute path of the filtered field, its multiplicity and the
 * node associations leading to it.
 */
public class QueryFilterDefinition
{

    /**
     * All values of the field are matched by the search criteria. e.g. The
     * search criteria is q%, and the result the set of all values starting
     * with letter q.
     */
    public static final boolean ARGUMENT_MULTIPLICITY_MANY = true;

    /**
     * Only one value must be matched by the search criteria. e.g. ID = "5".
     */
    public static final boolean ARGUMENT_MULTIPLICITY_ONE = false;

    /**
     * Null until a constructor or setter supplies a list; the list passed in is stored as given,
     * so later changes by the caller show through.
     */
    private List<IAttribute>            attributesPath         = null;

    /**
     * Defaults to ARGUMENT_MULTIPLICITY_ONE (false) when a constructor without a multiplicity is
     * used.
     */
    private boolean                        multiplicity        = false;

    /**
     * Stays null unless a constructor or setter supplies a list or setCafBONodeAssociation creates
     * one.
     */
    private List<ICAFBONodeAssociation> 	cafBONodeAssociations = null;

    public QueryFilterDefinition( List<IAttribute> attributesPath, boolean multiplicity )
    {
        this.attributesPath = attributesPath;
        this.multiplicity = multiplicity;
    }

    public QueryFilterDefinition( List<IAttribute> attributesPath )
    {
        this.attributesPath = attributesPath;
    }

    public QueryFilterDefinition( List<IAttribute> attributesPath, List<ICAFBONodeAssociation> cafBONodeAssociationsList,
                                  boolean multiplicity)
    {
        this.attributesPath = attributesPath;
        this.cafBONodeAssociations = cafBONodeAssociationsList;
        this.multiplicity = multiplicity;
    }

    public QueryFilterDefinition( List<IAttribute> attributesPath, List<ICAFBONodeAssociation> cafBONodeAssociationsList )
    {
        this.attributesPath = attributesPath;
        this.cafBONodeAssociations = cafBONodeAssociationsList;
    }

    /**
     * @return Returns the attributePath.
     */
    public List<IAttribute> getAttributesPath()
    {
        return attributesPath;
    }

    /**
     * @param pAttributesPath
     *            the attributePath to set.
     */
    public void setAttributesPath( List<IAttribute> pAttributesPath )
    {
        attributesPath = pAttributesPath;
    }

    /**
     * @return Returns the multiplicity.
     */
    public boolean isMultiplicity()
    {
        return multiplicity;
    }

    /**
     * @param pMultiplicity
     *            the multiplicity to set.
     */
    public void setMultiplicity( boolean pMultiplicity )
    {
        multiplicity = pMultiplicity;
    }

    /**
     * @return the cafBONodeAssociations list
     */
    public List<ICAFBONodeAssociation> getCafBONodeAssociations() {
      return cafBONodeAssociations;
    }

    /**
     * @param cafBONodeAssociations the cafBONodeAssociations to set
     */
    public void setCafBONodeAssociations( List<ICAFBONodeAssociation> cafBONodeAssociations ) {
      this.cafBONodeAssociations = cafBONodeAssociations;
    }

    /**
     * Return a cafbonodeassociation at a specific position
     *
     * @param position - the position to look for the cafbonodeassociation
     *
     * @return - the cafbonodeassociation at the given position, or null if there is none
     */
    public CAFBONodeAssociation getCafBONodeAssociation(int position)
    {
        // A negative position passes this check and makes get throw IndexOutOfBoundsException;
        // positions at or past the size return null.
        if( cafBONodeAssociations != null && cafBONodeAssociations.size() > position )
        {
            // The cast throws ClassCastException if the list holds another ICAFBONodeAssociation
            // implementation.
            return (CAFBONodeAssociation) cafBONodeAssociations.get(position);
        }

        return null;
    }

    /**
     * Insert a cafbonodeassociation at a specific position
     *
     * @param position the position to insert at
     * @param cafBONodeAssociation the association to insert
     */
    public void setCafBONodeAssociation( int position, CAFBONodeAssociation cafBONodeAssociation)
    {
        if (cafBONodeAssociations == null)
        {
          // Created lazily, so the first insert on an empty definition only works with position 0.
          cafBONodeAssociations = new ArrayList<ICAFBONodeAssociation>();
        }
        // Inserts and shifts later entries right rather than replacing; a position above the size
        // throws IndexOutOfBoundsException.
        cafBONodeAssociations.add(position, cafBONodeAssociation);
    }
}
