/*
 * Relays disc-player events to every client callback held in a RemoteCallbackList supplied by
 * whoever creates this object, with one public method per event. Each method logs, locks the list,
 * calls beginBroadcast to fix a snapshot of the registered callbacks, then invokes the same-named
 * IDiscCallBackInterface method with its arguments unchanged on each item from the highest index
 * down to zero, and finally calls finishBroadcast. A RemoteException from one client is printed
 * and the loop moves on, so the remaining clients still receive the event. Callbacks are
 * registered and removed outside this class; it only reads the list.
 */
package com.vallanix.midwareproxy.mpeg;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midwareproxy.binder.callback.IDiscCallBackInterface;

public class UiDiscDoCallBack {

	private static final String TAG = "UiDiscDoCallBack";
	/**
	 * Holds the constructor caller's own list object, so callbacks registered on it later take
	 * part in every following broadcast.
	 */
	private RemoteCallbackList<IDiscCallBackInterface> mDiscCallbacks;

	/**
	 * Only stores the list reference; nothing is broadcast until an event method runs, and a null
	 * list would fail at that first call, when the lock on it is taken.
	 */
	public UiDiscDoCallBack(
			RemoteCallbackList<IDiscCallBackInterface> parkingCallbacks) {
		Log.e(TAG, "UiDiscDoCallBack()");
		this.mDiscCallbacks = parkingCallbacks;
	}

	
	 /**
	  * Sets the pattern for every event method below: the method lock serializes events sent
	  * through this instance, and the inner lock on the list serializes broadcasts with any other
	  * code that also locks that list.
	  */
	 public synchronized void onParkingStateChanged(int state) {
		 
		 Log.v(TAG, "onParkingStateChanged() :  state " + state);
		 // RemoteCallbackList allows one broadcast at a time, because a second beginBroadcast
		 // before finishBroadcast throws IllegalStateException, so the whole broadcast runs while
		 // holding the list's monitor.
		 synchronized (mDiscCallbacks) {
			 Log.v(TAG, "onParkingStateChanged beginBroadcast()");
			 // beginBroadcast returns how many callbacks are registered and fixes that set for
			 // getBroadcastItem; with zero the loop body never runs, but finishBroadcast is still
			 // reached.
			 int N = mDiscCallbacks.beginBroadcast();
			 // Only this method logs the callback count.
			 Log.d(TAG, "onParkingStateChanged beginBroadcast() N = " + N);
			 // Indexes run from N-1 down to 0: with N = 3, the items at 2, 1 and 0 each get one
			 // call, after which N is 0 and the loop ends.
			 while (N > 0) {
			     N--;
			     try {
						mDiscCallbacks.getBroadcastItem(N).onParkingStateChanged(state);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
			 }
			 // Closes the broadcast opened above so the list can be broadcast again; it runs for
			 // every N, including 0.
			 mDiscCallbacks.finishBroadcast();
		 }
		 Log.v(TAG, "onParkingStateChanged CallBack Finish.");
	 }

	 /**
	  * Forwards the eject state unchanged, using the same lock, snapshot and reverse-index loop as
	  * onParkingStateChanged.
	  */
	 public synchronized void onDiscEjectStateChanged(int state) {
			
		 Log.v(TAG, "onDiscEjectStateChanged() : state " + state);
		 synchronized (mDiscCallbacks) {
			 Log.v(TAG, "onDiscEjectStateChanged beginBroadcast()");
			 int N = mDiscCallbacks.beginBroadcast();
			 while (N > 0) {
			     N--;
			     try {
			    	 	mDiscCallbacks.getBroadcastItem(N).onDiscEjectStateChanged(state);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
			 }
			 mDiscCallbacks.finishBroadcast();
		 }
		 Log.v(TAG, "onDiscEjectStateChanged CallBack Finish.");
	 }
	 
	 /**
	  * Forwards the loading state unchanged with the shared broadcast sequence.
	  */
	 public synchronized void onDiscLoadingStateChanged(int state) {
		 
			 Log.v(TAG, "onDiscLoadingStateChanged() : state " + state);
			 synchronized (mDiscCallbacks) {
				 Log.v(TAG, "onDiscLoadingStateChanged beginBroadcast()");
				 int N = mDiscCallbacks.beginBroadcast();
				 while (N > 0) {
				     N--;
				     try {
				    	 	mDiscCallbacks.getBroadcastItem(N).onDiscLoadingStateChanged(state);
						} catch (RemoteException e) {
							e.printStackTrace();
						}
				 }
				 mDiscCallbacks.finishBroadcast();
			 }
			 Log.v(TAG, "onDiscLoadingStateChanged CallBack Finish.");
		 }
	 
	 /**
	  * Takes no argument, so each callback gets a bare failure notice; the log line prints the
	  * word state with no value after it.
	  */
	 public synchronized void onDiscRequestCmdFail() {
		 
			 Log.v(TAG, "onDiscRequestCmdFail() : state ");
			 synchronized (mDiscCallbacks) {
				 Log.v(TAG, "onDiscRequestCmdFail beginBroadcast()");
				 int N = mDiscCallbacks.beginBroadcast();
				 while (N > 0) {
				     N--;
				     try {
				    	 	mDiscCallbacks.getBroadcastItem(N).onDiscRequestCmdFail();
						} catch (RemoteException e) {
							e.printStackTrace();
						}
				 }
				 mDiscCallbacks.finishBroadcast();
			 }
			 Log.v(TAG, "onDiscRequestCmdFail CallBack Finish.");
	}
	 
	 /**
	  * Passes all four ints in the order received, and only state appears in the log;
	  * DiscCallbackListener names the last position isVideoPlayMode, while here it is playstate.
	  */
	 public synchronized void onDiscPalySeekBarStateChanged(int state, int currentTime, int totalIime, int playstate) {
			
		 Log.v(TAG, "onDiscPalySeekBarStateChanged() : state " + state);
		 synchronized (mDiscCallbacks) {
			 Log.v(TAG, "onDiscPalySeekBarStateChanged beginBroadcast()");
			 int N = mDiscCallbacks.beginBroadcast();
			 while (N > 0) {
			     N--;
			     try {
			    	 	mDiscCallbacks.getBroadcastItem(N).onDiscPalySeekBarStateChanged(state, currentTime, totalIime, playstate);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
			 }
			 mDiscCallbacks.finishBroadcast();
		 }
		 Log.v(TAG, "onDiscPalySeekBarStateChanged CallBack Finish.");
	 }
	 
	 /**
	  * Forwards the play state unchanged to each registered callback.
	  */
	 public synchronized void onDiscPalyStateChanged(int state) {
		 
			 Log.v(TAG, "onDiscPalyStateChanged() : state " + state);
			 synchronized (mDiscCallbacks) {
				 Log.v(TAG, "onDiscPalyStateChanged beginBroadcast()");
				 int N = mDiscCallbacks.beginBroadcast();
				 while (N > 0) {
				     N--;
				     try {
				    	 	mDiscCallbacks.getBroadcastItem(N).onDiscPalyStateChanged(state);
						} catch (RemoteException e) {
							e.printStackTrace();
						}
				 }
				 mDiscCallbacks.finishBroadcast();
			 }
			 Log.v(TAG, "onDiscPalyStateChanged CallBack Finish.");
	}
	 
	 /**
	  * The argument is forwarded but not logged; DiscCallbackListener calls the same position
	  * isVideoPlayMode.
	  */
	 public synchronized void onCallStartPalybackView(int state) {
		 
			 Log.v(TAG, "onCallStartPalybackView() : state ");
			 synchronized (mDiscCallbacks) {
				 Log.v(TAG, "onCallStartPalybackView beginBroadcast()");
				 int N = mDiscCallbacks.beginBroadcast();
				 while (N > 0) {
				     N--;
				     try {
				    	 	mDiscCallbacks.getBroadcastItem(N).onCallStartPalybackView(state);
						} catch (RemoteException e) {
							e.printStackTrace();
						}
				 }
				 mDiscCallbacks.finishBroadcast();
			 }
			 Log.v(TAG, "onCallStartPalybackView CallBack Finish.");
	}
	 
	 /**
	  * Forwards the int that DiscCallbackListener names discIndex, which is logged here as state.
	  */
	 public synchronized void onDiscListUpdated(int state) {
			
			 Log.v(TAG, "onDiscListUpdated() : state " + state);
			 synchronized (mDiscCallbacks) {
				 Log.v(TAG, "onDiscListUpdated beginBroadcast()");
				 int N = mDiscCallbacks.beginBroadcast();
				 while (N > 0) {
				     N--;
				     try {
				    	 	mDiscCallbacks.getBroadcastItem(N).onDiscListUpdated(state);
						} catch (RemoteException e) {
							e.printStackTrace();
						}
				 }
				 mDiscCallbacks.finishBroadcast();
			 }
			 Log.v(TAG, "onDiscListUpdated CallBack Finish.");
		
	}
	 /**
	  * The index and the sound-channel text go to each callback unchanged; a null string is
	  * forwarded as it is, since nothing here checks it.
	  */
	 public synchronized void onSoundChannelChanged(int state, String soundChannel) {
		
			 Log.v(TAG, "onSoundChannelChanged() : state " + state);
			 synchronized (mDiscCallbacks) {
				 Log.v(TAG, "onSoundChannelChanged beginBroadcast()");
				 int N = mDiscCallbacks.beginBroadcast();
				 while (N > 0) {
				     N--;
				     try {
				    	 	mDiscCallbacks.getBroadcastItem(N).onSoundChannelChanged(state, soundChannel);
						} catch (RemoteException e) {
							e.printStackTrace();
						}
				 }
				 mDiscCallbacks.finishBroadcast();
			 }
			 Log.v(TAG, "onSoundChannelChanged CallBack Finish.");
		
	}
	   /**
	    * The same array reference is handed to every callback in turn, and only the leading int is
	    * logged, not the chapter entries.
	    */
	   public synchronized void onChapterChanged(int state, String[] allChapterInfo) {
			
			 Log.v(TAG, "onChapterChanged() : state " + state);
			 synchronized (mDiscCallbacks) {
				 Log.v(TAG, "onChapterChanged beginBroadcast()");
				 int N = mDiscCallbacks.beginBroadcast();
				 while (N > 0) {
				     N--;
				     try {
				    	 	mDiscCallbacks.getBroadcastItem(N).onChapterChanged(state, allChapterInfo);
						} catch (RemoteException e) {
							e.printStackTrace();
						}
				 }
				 mDiscCallbacks.finishBroadcast();
			 }
			 Log.v(TAG, "onChapterChanged CallBack Finish.");
		
	}
	 
	 /**
	  * Logs the text itself, and string concatenation prints a null argument as null instead of
	  * failing, before the value is forwarded unchanged.
	  */
	 public synchronized void onUpdateVcdPbcMode(String state) {
		 
		 Log.v(TAG, "onUpdateVcdPbcMode() : state " + state);
		 synchronized (mDiscCallbacks) {
			 Log.v(TAG, "onUpdateVcdPbcMode beginBroadcast()");
			 int N = mDiscCallbacks.beginBroadcast();
			 while (N > 0) {
			     N--;
			     try {
			    	 	mDiscCallbacks.getBroadcastItem(N).onUpdateVcdPbcMode(state);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
			 }
			 mDiscCallbacks.finishBroadcast();
		 }
		 Log.v(TAG, "onUpdateVcdPbcMode CallBack Finish.");

	}
	 
	 /**
	  * Forwards the current angle and the angle text together; only the angle number is logged.
	  */
	 public synchronized void onUpdateDvdAngle(int state, String DvdAngleInfo) {
		 
		 Log.v(TAG, "onUpdateDvdAngle() : state " + state);
		 synchronized (mDiscCallbacks) {
			 Log.v(TAG, "onUpdateDvdAngle beginBroadcast()");
			 int N = mDiscCallbacks.beginBroadcast();
			 while (N > 0) {
			     N--;
			     try {
			    	 	mDiscCallbacks.getBroadcastItem(N).onUpdateDvdAngle(state,DvdAngleInfo);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
			 }
			 mDiscCallbacks.finishBroadcast();
		 }
		 Log.v(TAG, "onUpdateDvdAngle CallBack Finish.");
	
}
	 
		/**
		 * Forwards the subtitle text, but unlike onUpdateVcdPbcMode it does not write the text to
		 * the log.
		 */
		public synchronized void onUpdateDvdSubtitle(String state) {
			
			Log.v(TAG, "onUpdateDvdSubtitle() : state ");
			synchronized (mDiscCallbacks) {
				Log.v(TAG, "onUpdateDvdSubtitle beginBroadcast()");
				int N = mDiscCallbacks.beginBroadcast();
				while (N > 0) {
					N--;
					try {
						mDiscCallbacks.getBroadcastItem(N).onUpdateDvdSubtitle(state);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
				mDiscCallbacks.finishBroadcast();
			}
			Log.v(TAG, "onUpdateDvdSubtitle CallBack Finish.");

		}
	  
	 /**
	  * Forwards the four ints in the order received; DiscCallbackListener names these positions
	  * playMode, playNum, pbcMode and repeatMode, so callers must match them by position.
	  */
	 public synchronized void onPlayModeChanged(int state, int playNum, int playMode, int lightState) {
			
			 Log.v(TAG, "onPlayModeChanged() : state ");
			 synchronized (mDiscCallbacks) {
				 Log.v(TAG, "onPlayModeChanged beginBroadcast()");
				 int N = mDiscCallbacks.beginBroadcast();
				 while (N > 0) {
				     N--;
				     try {
				    	 	mDiscCallbacks.getBroadcastItem(N).onPlayModeChanged(state,playNum,playMode,lightState);
						} catch (RemoteException e) {
							e.printStackTrace();
						}
				 }
				 mDiscCallbacks.finishBroadcast();
			 }
			 Log.v(TAG, "onPlayModeChanged CallBack Finish.");
		
	}
	
	/**
	 * Forwards the current file name to each callback; the name itself is not logged.
	 */
	public synchronized void onUpdateCurrentFileName(String state) {
		
		Log.v(TAG, "onUpdateCurrentFileName() : state ");
		synchronized (mDiscCallbacks) {
			Log.v(TAG, "onUpdateCurrentFileName beginBroadcast()");
			int N = mDiscCallbacks.beginBroadcast();
			while (N > 0) {
				N--;
				try {
					mDiscCallbacks.getBroadcastItem(N).onUpdateCurrentFileName(state);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			mDiscCallbacks.finishBroadcast();
		}
		Log.v(TAG, "onUpdateCurrentFileName CallBack Finish.");
		
	}
	
	/**
	 * Forwards the picture-size text exactly as received; nothing here parses or checks it.
	 */
	public synchronized void onUpdatePicSize(String state) {
			
			Log.v(TAG, "onUpdatePicSize() : state ");
			synchronized (mDiscCallbacks) {
				Log.v(TAG, "onUpdatePicSize beginBroadcast()");
				int N = mDiscCallbacks.beginBroadcast();
				while (N > 0) {
					N--;
					try {
						mDiscCallbacks.getBroadcastItem(N).onUpdatePicSize(state);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
				mDiscCallbacks.finishBroadcast();
			}
			Log.v(TAG, "onUpdatePicSize CallBack Finish.");
			
	}
	/**
	 * Forwards the preview page text as received, with no parsing or check here.
	 */
	public synchronized void onUpdatePreviewPageIndexInfo(String state) {
			
			Log.v(TAG, "onUpdatePreviewPageIndexInfo() : state ");
			synchronized (mDiscCallbacks) {
				Log.v(TAG, "onUpdatePreviewPageIndexInfo beginBroadcast()");
				int N = mDiscCallbacks.beginBroadcast();
				while (N > 0) {
					N--;
					try {
						mDiscCallbacks.getBroadcastItem(N).onUpdatePreviewPageIndexInfo(state);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
				mDiscCallbacks.finishBroadcast();
			}
			Log.v(TAG, "onUpdatePreviewPageIndexInfo CallBack Finish.");
			
}
	
	/**
	 * Sends a notice with no argument, using the same lock, snapshot and per-client error handling
	 * as the methods above.
	 */
	public synchronized void onGotoFileUpLevelFail() {
			
			Log.v(TAG, "onGotoFileUpLevelFail() : state ");
			synchronized (mDiscCallbacks) {
				Log.v(TAG, "onGotoFileUpLevelFail beginBroadcast()");
				int N = mDiscCallbacks.beginBroadcast();
				while (N > 0) {
					N--;
					try {
						mDiscCallbacks.getBroadcastItem(N).onGotoFileUpLevelFail();
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
				mDiscCallbacks.finishBroadcast();
			}
			Log.v(TAG, "onGotoFileUpLevelFail CallBack Finish.");
			
}
	
	/**
	 * Sends another notice with no argument; each registered callback gets one call per
	 * invocation, even when an earlier client threw RemoteException.
	 */
	public synchronized void onFileClickItem() {
			
			Log.v(TAG, "onFileClickItem() : state ");
			synchronized (mDiscCallbacks) {
				Log.v(TAG, "onFileClickItem beginBroadcast()");
				int N = mDiscCallbacks.beginBroadcast();
				while (N > 0) {
					N--;
					try {
						mDiscCallbacks.getBroadcastItem(N).onFileClickItem();
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
				mDiscCallbacks.finishBroadcast();
			}
			Log.v(TAG, "onFileClickItem CallBack Finish.");
			
}
	
	/**
	 * Forwards the item type int without logging it, so the log shows only that the call happened.
	 */
	public synchronized void onUpdateLMClickItemType(int state) {
			
			Log.v(TAG, "onUpdateLMClickItemType() : state ");
			synchronized (mDiscCallbacks) {
				Log.v(TAG, "onUpdateLMClickItemType beginBroadcast()");
				int N = mDiscCallbacks.beginBroadcast();
				while (N > 0) {
					N--;
					try {
						mDiscCallbacks.getBroadcastItem(N).onUpdateLMClickItemType(state);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
				mDiscCallbacks.finishBroadcast();
			}
			Log.v(TAG, "onUpdateLMClickItemType CallBack Finish.");
			
}
	

	/**
	 * Forwards the path string unchanged to each callback; the path is not logged.
	 */
	public synchronized void onUpdatePath(String state) {
			
			Log.v(TAG, "onUpdatePath() : state ");
			synchronized (mDiscCallbacks) {
				Log.v(TAG, "onUpdatePath beginBroadcast()");
				int N = mDiscCallbacks.beginBroadcast();
				while (N > 0) {
					N--;
					try {
						mDiscCallbacks.getBroadcastItem(N).onUpdatePath(state);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
				mDiscCallbacks.finishBroadcast();
			}
			Log.v(TAG, "onUpdatePath CallBack Finish.");
			
}
	
	/**
	 * Forwards the page-list count given by the caller; zero or negative values pass through
	 * unchanged.
	 */
	public synchronized void onUpdateFileListInfo(int state) {
			
			Log.v(TAG, "onUpdateFileListInfo() : state ");
			synchronized (mDiscCallbacks) {
				Log.v(TAG, "onUpdateFileListInfo beginBroadcast()");
				int N = mDiscCallbacks.beginBroadcast();
				while (N > 0) {
					N--;
					try {
						mDiscCallbacks.getBroadcastItem(N).onUpdateFileListInfo(state);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
				mDiscCallbacks.finishBroadcast();
			}
			Log.v(TAG, "onUpdateFileListInfo CallBack Finish.");
			
}
	
	/**
	 * Forwards all six values in the order received, so len, getNum and the four arrays reach each
	 * callback exactly as passed; the counts and array lengths are not compared here, and the same
	 * array objects go to every callback.
	 */
	public synchronized void onUpdateListData(int len, int getNum, String[] filePath, int[] fileItem, String[] fileName, int[] fileType) {
			
			Log.v(TAG, "onUpdateListData() : state ");
			synchronized (mDiscCallbacks) {
				Log.v(TAG, "onUpdateListData beginBroadcast()");
				int N = mDiscCallbacks.beginBroadcast();
				while (N > 0) {
					N--;
					try {
						mDiscCallbacks.getBroadcastItem(N).onUpdateListData(len, getNum, filePath, fileItem, fileName, fileType);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
				mDiscCallbacks.finishBroadcast();
			}
			Log.v(TAG, "onUpdateListData CallBack Finish.");
			
}
	
	/**
	 * Forwards the index unchanged; negative or out-of-range values are not filtered here.
	 */
	public synchronized void onCurrentAudioPalyingIndexChanged(int state) {
			
			Log.v(TAG, "onCurrentAudioPalyingIndexChanged() : state ");
			synchronized (mDiscCallbacks) {
				Log.v(TAG, "onCurrentAudioPalyingIndexChanged beginBroadcast()");
				int N = mDiscCallbacks.beginBroadcast();
				while (N > 0) {
					N--;
					try {
						mDiscCallbacks.getBroadcastItem(N).onCurrentAudioPalyingIndexChanged(state);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
				mDiscCallbacks.finishBroadcast();
			}
			Log.v(TAG, "onCurrentAudioPalyingIndexChanged CallBack Finish.");
			
}
	
	/**
	 * Forwards the ID3 flag and text; the log records only the call, not either value.
	 */
	public synchronized void onID3InfoChanged(int state, String id3Info) {
			
			Log.v(TAG, "onID3InfoChanged() : state ");
			synchronized (mDiscCallbacks) {
				Log.v(TAG, "onID3InfoChanged beginBroadcast()");
				int N = mDiscCallbacks.beginBroadcast();
				while (N > 0) {
					N--;
					try {
						mDiscCallbacks.getBroadcastItem(N).onID3InfoChanged(state, id3Info);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
				mDiscCallbacks.finishBroadcast();
			}
			Log.v(TAG, "onID3InfoChanged CallBack Finish.");
			
}
	
	/**
	 * Forwards both ints in order; DiscCallbackListener names the first one currentDB, while this
	 * method calls it currentDiskDB.
	 */
	public synchronized void onDiscPlayFail(int currentDiskDB,int fileIndex) {
			
			Log.v(TAG, "onDiscPlayFail() : state ");
			synchronized (mDiscCallbacks) {
				Log.v(TAG, "onDiscPlayFail beginBroadcast()");
				int N = mDiscCallbacks.beginBroadcast();
				while (N > 0) {
					N--;
					try {
						mDiscCallbacks.getBroadcastItem(N).onDiscPlayFail(currentDiskDB,fileIndex);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
				mDiscCallbacks.finishBroadcast();
			}
			Log.v(TAG, "onDiscPlayFail CallBack Finish.");
			
}
	
	/**
	 * Sends a notice with no argument using the shared sequence; its log line carries only the
	 * method name.
	 */
	public synchronized void onCheckPassword() {
			
			Log.v(TAG, "onCheckPassword() : ");
			synchronized (mDiscCallbacks) {
				Log.v(TAG, "onCheckPassword beginBroadcast()");
				int N = mDiscCallbacks.beginBroadcast();
				while (N > 0) {
					N--;
					try {
						mDiscCallbacks.getBroadcastItem(N).onCheckPassword();
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
				mDiscCallbacks.finishBroadcast();
			}
			Log.v(TAG, "onCheckPassword CallBack Finish.");
			
}
	
	/**
	 * Forwards the int that DiscCallbackListener calls isPlay; the value is not logged.
	 */
	public synchronized void onUpdatePlayControlInfo(int state) {
			
			Log.v(TAG, "onUpdatePlayControlInfo() : ");
			synchronized (mDiscCallbacks) {
				Log.v(TAG, "onUpdatePlayControlInfo beginBroadcast()");
				int N = mDiscCallbacks.beginBroadcast();
				while (N > 0) {
					N--;
					try {
						mDiscCallbacks.getBroadcastItem(N).onUpdatePlayControlInfo(state);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
				mDiscCallbacks.finishBroadcast();
			}
			Log.v(TAG, "onUpdatePlayControlInfo CallBack Finish.");
			
}
	
}
