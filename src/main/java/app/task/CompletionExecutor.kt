package app.task

import java.util.concurrent.Executor

/** Runs a finished task's listener on the thread that completes the task. */
internal object CompletionExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}
