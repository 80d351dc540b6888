package unnamed

import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.CopyActionContext
import kotlin.io.path.CopyActionResult
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.copyTo
import kotlin.io.path.isDirectory

@ExperimentalPathApi
object IgnoreExistingCopyContext : CopyActionContext {
    override fun Path.copyToIgnoringExistingDirectory(target: Path, followLinks: Boolean): CopyActionResult {
        // The source check follows links as followLinks says; the target check never follows them.
        val linkOptions = if (followLinks) emptyArray() else arrayOf(LinkOption.NOFOLLOW_LINKS)

        // Copies unless both source and target are directories; an existing target directory is left as is.
        if (!this.isDirectory(*linkOptions) || !target.isDirectory(LinkOption.NOFOLLOW_LINKS)) {
            this.copyTo(target, *linkOptions)
        }

        // CONTINUE is returned even when nothing was copied, so the walk goes on.
        return CopyActionResult.CONTINUE
    }
}
