/*
 * Copies a directory tree from sourceRoot to targetRoot when passed to Files.walkFileTree. Each
 * visited directory is prepared under the target at the same relative path before its entries are
 * visited, and each file is copied there with its attributes.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;

class DirectoryCopier
	implements FileVisitor<Path>
{
	//~ Instance fields ----------------------------------------------------------------------------

	final ImageJob2 job;

	private final Path sourceRoot;

	private final Path targetRoot;

	//~ Constructors -------------------------------------------------------------------------------

	DirectoryCopier (ImageJob2 job,
					 Path      sourceRoot,
					 Path      targetRoot)
	{
		this.job = job;
		this.sourceRoot = sourceRoot;
		this.targetRoot = targetRoot;
	}

	//~ Methods ------------------------------------------------------------------------------------

	@Override
	public FileVisitResult preVisitDirectory (Path objectFilePath,
											  BasicFileAttributes attr)
									   throws IOException
	{
		// For sourceRoot /a and directory /a/b this gives b, so targetRoot/b is prepared; the walk
		// root itself gives an empty path and maps to targetRoot.
		Path relative = sourceRoot.relativize(objectFilePath);
		EmptyPath.prepareDirectory(targetRoot.resolve(relative), false);

		return FileVisitResult.CONTINUE;
	}

	@Override
	public FileVisitResult postVisitDirectory (Path   dir,
											   IOException exc)
										throws IOException
	{
		return FileVisitResult.CONTINUE;
	}

	@Override
	public FileVisitResult visitFile (Path objectFilePath,
									  BasicFileAttributes attr)
							   throws IOException
	{
		Path relative = sourceRoot.relativize(objectFilePath);
		Path target = targetRoot.resolve(relative);
		// Without REPLACE_EXISTING, an existing target file makes Files.copy throw
		// FileAlreadyExistsException, which ends the walk.
		Files.copy(objectFilePath, target, StandardCopyOption.COPY_ATTRIBUTES);

		return FileVisitResult.CONTINUE;
	}

	@Override
	public FileVisitResult visitFileFailed (Path   file,
											IOException exc)
									 throws IOException
	{
		// Rethrowing stops walkFileTree and hands the exception to its caller.
		throw exc;
	}
}
