package com.sap.caf.foundation.common.utils;

/**
 * Node in a finite directed graph or tree.
 */
public interface Vertex {

	/*
	 * Returns the name of this vertex.
	 * 
	 * @return the name of this vertex
	 */
	public String getName();

	/*
	 * Returns an iterator for the children of this vertex
	 * 
	 * @return an iterator for the children of this vertex
	 */
	public VertexIterator getChildren();
}
