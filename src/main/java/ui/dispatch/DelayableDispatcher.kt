package ui.dispatch

import app.jobs.CoroutineDispatcher
import app.jobs.Delay

// 增加一个Dispatcher可延时实现
abstract class DelayableDispatcher : CoroutineDispatcher(), Delay
