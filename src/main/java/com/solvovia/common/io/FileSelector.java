package com.solvovia.common.io;

import java.net.URI;
import java.util.List;

/**
 * Files are identified by URI, so entries need not be local paths.
 */
public interface FileSelector
{
	/**
	 * Returns a selection of files.
	 */
	public List<URI> getSelectedFiles();

}
