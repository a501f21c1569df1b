package com.lanremex.util.io.file;

import java.io.File;

/**
 * Something dragged or queued that stands for a file.
 */
public interface IFile {
	File getFile();
}
