package com.jalbenix.common.util.encrypt;

import com.jalbenix.common.util.CRAConfigReader;
import com.jalbenix.common.util.CRAStringTokenizer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

/**
 * Checks or adds '^'-separated hash codes in an upload file. The first line is the file header and
 * counts as record 1. Every later line is a record whose hash is weighted by its line number.
 * Results reach the caller only through the code returned by startProcessing and through
 * getRecordNumber; the private boolean results are discarded.
 */
public class Hash
{
 private String fhString;
 private long fileLevelHC;
 private long fhHC;
 private long fvuFLH;
 private long samFLH;
 private long scmFLH;
 private long prn;
 private String filler = null;
 private String fvuVersion=null;
 private String samVersion=null;
 private String scmVersion=null;
 private int utilityLevel;
 private String inputFileName;
 private String outputFileName;
 private String recStr;
 private int fhFieldCount;
 private BufferedReader br=null;
 private int iErrCode;
 /**
  * These are the utilityLevel values. SCM has no case in startProcessing, so it and any unlisted
  * value run no check and return 0.
  */
 public static final int FVU=0;
 public static final int SAM=1;
 public static final int SCM=2;
 public static final int CRA=3;
 public static final int FC=4;
 public static final int LEGACYDATA=5;
 public static final int FVU_MIS=6;
 public static final int MIS_UPLD=7;
	
 private int recNo=0;

  /**
   * Returns 0 on success, 1 if the input file is missing, 2 for an empty or malformed header, and
   * otherwise the code set by the selected check. Only iErrCode is reset here; header fields keep
   * values left by an earlier call on the same instance.
   */
  public int startProcessing(String inputFileName, String outputHashFile,int utilityLevel, int fhFieldCount){

    this.inputFileName=inputFileName;
    this.outputFileName=outputHashFile;
    this.utilityLevel=utilityLevel;
    this.fhFieldCount=fhFieldCount;
    
    iErrCode=0;
    
    try{
        // open the file to be hashed
        File in = new File(inputFileName);
        if(!in.exists()){
            iErrCode=1;
            return iErrCode;
        }
        br=new BufferedReader(new FileReader(in));
        recStr=br.readLine();
        
        if( (recStr == null) || (recStr.length() == 0) ){
            //couldn't read the file header...
            iErrCode=2;
            return iErrCode;
        }

        // OK, we have the header...
        tokenizeFileHeader();
        // tokenizeFileHeader reports header errors only through iErrCode.
        if(iErrCode == 2){
            recNo=1;
            return iErrCode;
        }
        
        switch(utilityLevel){
            case FVU:
                processFVU();break;
            case SAM:
                processSAM();break;
            case CRA:
                processCRA();break;
            case FC:
                processFC();break;
            case LEGACYDATA:
                processCRA();break;
            case FVU_MIS:
                processFVUmis();break;
            case MIS_UPLD:
                processFVUmis_FileHashed();break;
            default:
        }
    }catch(Exception e){
    recNo=1;
    iErrCode=12;
     e.printStackTrace();
    }finally{
    	try{
		    if(br!=null){
	        br.close();
			}
    	}catch(IOException e){
    		e.printStackTrace();
    	}
    }

    return iErrCode;
 }
 
 
 // process FVU upload
 private boolean processFVU(){

  // FVU headers must carry no filler, prn or SAM fields.
  if( (samVersion!=null) || (samFLH > 0) || (filler!=null) || (prn >0) )
  {
   // the header record must contain only the  file header stuff
   // and file header record hash code
   recNo=1;
   iErrCode=2;
   return false;
   
  }
  
  // No FVU version and no hashes means a plain file, which is hashed into the output file.
  // Anything else is verified.
  if((fvuVersion==null) && (fvuFLH==0) && (fhHC==0) )
  {
   // hashcode is not generated and the fvu version to be used is the latest
   return processFVU_FileNotHashed();
  }
  else
  {
   // need to check the validity of the file level hashcode using the specified version.
   return processFVU_FileHashed();
  }
 }
 
 
  // process FVU upload
 private boolean processFVUmis(){

  // Unlike processFVU, SAM fields are allowed here.
  if( (filler!=null) || (prn >0) )
  {
   // the header record must contain only the  file header stuff
   // and file header record hash code
   recNo=1;
   iErrCode=2;
   return false;
   
  }
  
  if((fvuVersion==null) && (fvuFLH==0) && (fhHC==0) )
  {
   // hashcode is not generated and the fvu version to be used is the latest
   return processFVUmis_FileNotHashed();
  }
  else
  {
   // need to check the validity of the file level hashcode using the specified version.
   return processFVUmis_FileHashed();
  }
 }
 
 /**
  * Verifies a hashed MIS file: the header ends in FLH^^ and RD records end in hash^^, as
  * processFVUmis_FileNotHashed writes them. MIS_UPLD enters here directly and so skips the filler
  * and prn checks.
  */
 private boolean processFVUmis_FileHashed(){
	 
	   boolean ignoreHashing;

	   
	 try{
	 recNo=1;
	 // The header hash is checked only when neither IgnoreVersioning nor IgnoreRecordLevelHashing
	 // is set.
	 if( !((Boolean.valueOf(
	 		CRAConfigReader.getConfigVal("CRACENTRAL.FVU.IgnoreVersioning")))
	 	).booleanValue() && !((Boolean.valueOf(
	 			CRAConfigReader.getConfigVal(
	 	 					"CRACENTRAL.FVU.IgnoreRecordLevelHashing"))
	 		).booleanValue())) {
	 	    // hmm fileheader hashcode is not correct
	 	    if(fhHC!=hashCode(fhString,true)){
	 	     iErrCode=6;
	 	     return false;
	 	    };     
	 
	 	   }
	 if( utilityLevel==FVU_MIS || utilityLevel==MIS_UPLD){
	 		       if( !( (Boolean.valueOf(
	 		 		 CRAConfigReader.getConfigVal("CRACENTRAL.FVU.IgnoreVersioning")))
	 		 		 ).booleanValue() ) {
	 		 			if(!isValidFVUVersion_MIS(fvuVersion)){
	 		         	 iErrCode=3;
	 		 	     	   	 return false;
	 		        	}
	 		         }
	 		     }

	  ignoreHashing=((Boolean.valueOf(
	 CRAConfigReader.getConfigVal("CRACENTRAL.FVU.IgnoreHashing"))).booleanValue());

	  if(ignoreHashing){return true;}

	  // Cuts at the third '^' from the end, dropping the file hash and the two empty fields, so
	  // the hashed text is fhString^fhHC^version.
	  recStr=recStr.substring(0,
        recStr.lastIndexOf('^',recStr.lastIndexOf('^',recStr.lastIndexOf('^')-1)-1 ));

	  fileLevelHC=hashCode(recStr,true);

	    // now check the validity of the record level hash codes
	    ignoreHashing=((Boolean.valueOf(
	  		CRAConfigReader.getConfigVal("CRACENTRAL.FVU.IgnoreRecordLevelHashing"))).booleanValue());

	if(!ignoreHashing){

	    long rlh;
	    String[] Data;
	   
	    while((recStr=br.readLine())!=null){
	       recNo++;
           // A line shorter than three characters throws here and ends as error 12.
           if(recStr.charAt((recStr.length() - 3))=='^'){
	        	iErrCode = 8;
			    return false;
	        }		            
        
	      try{
	    	  // Needs at least two fields; a line without a second field throws and ends as error
	    	  // 12.
	    	  Data = recStr.split("\\^");
	    	  if(Data[1].compareToIgnoreCase("RD") == 0){
	    		  // For RD lines, drops the trailing "^^" so the hash becomes the last field.
	    		  recStr=recStr.substring(0,recStr.lastIndexOf("^^",recStr.lastIndexOf('^')-1 ));
	    		  rlh=Long.parseLong((recStr.substring( recStr.lastIndexOf('^')+1, recStr.length())).trim());
	    	  }
	    	  else  rlh=Long.parseLong((recStr.substring( recStr.lastIndexOf('^')+1, recStr.length())).trim());
	    	  recStr=recStr.substring(0,recStr.lastIndexOf('^'));
	    	  
	    	  if(Data[1].compareToIgnoreCase("RD") == 0){
	    		  // RD hashes were written without a caret, so they are checked the same way.
	    		  if(rlh!=hashCode(recStr,false))   	{
	    			  iErrCode=7;
	    			  return false;
	    		  }
	    	  }	    	  
	        else {	           
	        if(rlh!=hashCode(recStr,true)) {
	        iErrCode = 7;
            return false;
        }
        }		            		            
        	// The header is record 1, so the first data record has weight 2. For example, header
        	// hash 1000 and record hashes 10 and 20 give 1000 + 2*10 + 3*20 = 1080.
        	fileLevelHC=fileLevelHC+(recNo*rlh);		            
      	}catch(NumberFormatException e){
          e.printStackTrace();
           iErrCode = 6;
            return false;

      		}
	   }	        
	}else{
  			       // Record hashes are recomputed from the text, not read, and RD lines get no
  			       // separate handling.
  			       while((recStr=br.readLine())!=null){
  			        recNo++;
  			        recStr=recStr.substring(0,recStr.lastIndexOf('^'));
  			        fileLevelHC=fileLevelHC+(recNo*hashCode(recStr,true));
  			       }
  			      }

 	   if(fileLevelHC!=fvuFLH)
 	   {
	 	    iErrCode = 9;
 	    return false;
 	   }else{
 	    return true;
 	   }            
 	}catch(Exception e){
 		e.printStackTrace();
 		iErrCode=12;
 		return false;
 	}         
 }
  
 
  // process SAM upload
 private boolean processSAM(){

  if( (filler!=null) || 
      (prn >0) || 
      ( (samVersion!=null) && (samFLH > 0) ) ||
      ( (fvuVersion==null) || (fvuFLH == 0) ))
  {
   // the header record must contain only the  file header stuff
   // and file header record hash code
   recNo=1;
   iErrCode=2;
   return false;
  }
  
  if((samVersion==null) && (samFLH==0))
  {
   //sam hashcode is not generated, so check the file with the FVU hashes
   return processFVU_FileHashed();
  }
  else{
       //file header fields are incorrect...
       recNo=1;
       iErrCode=2;
       return false;
      }                                
 }
 
 // process SCM info RM Upload
 private boolean processCRA(){
     int k;
     long fvuFileLevelHC=0;
     long scmFileLevelHC=0;
     long valueOfHashCodeWrittenInTheFile;
     
     boolean TFCorSCM=false;
     
     boolean ignoreHashing;
     if(recStr.indexOf("^T^")!=-1) {
         TFCorSCM=true;
     }
    
    try{     
        if(!TFCorSCM) {
            // we have to process only thru the FVU code (the File Post.)
            if( (samVersion!=null) || 
                (samFLH > 0) || 
                (filler!=null) || 
                (prn >0) )
            {
             // the header record must contain only the  file header stuff
             // and file header record hash code
             recNo=1;
             iErrCode=2;
             return false;
            }
        } else {
            // process from FVU and SCM Posting
            if( (scmVersion==null) || (scmFLH == 0))
            {
              recNo=1;
              iErrCode=2;
              return false;
            }           
        }        
    
        recNo=1;  
        if( !isValidFVUVersion(fvuVersion)) {
        	recNo=1;
        	iErrCode=3;
            return false;    
        }

     // File Post 
        k = recStr.lastIndexOf('^');
        recStr = recStr.substring(0,k);
        
     	scmFileLevelHC=hashCode(recStr,true);

     // get rid of the SCM batch post part
        k = recStr.lastIndexOf('^',k-1);
        k = recStr.lastIndexOf('^',k-1);
        recStr = recStr.substring(0,k);
            
     // File Post    
        k = recStr.lastIndexOf('^',k-1);
        k = recStr.lastIndexOf('^',k-1);
        recStr = recStr.substring(0,k);       
     	fvuFileLevelHC=hashCode(recStr,true);
      
     	// The record sum is kept apart and added to both header hashes.
     	fileLevelHC = 0;
	
	// now check for the validity of the record level fieLd
    
	    ignoreHashing=false;
	
	    if( (Boolean.valueOf(
        CRAConfigReader.getConfigVal("CRACENTRAL.FVU.IgnoreRecordLevelHashing"))).booleanValue() ){
	        
	        ignoreHashing=true;
	    }
     	while((recStr=br.readLine())!=null){
     		recNo = recNo+1;
            // A record ending in '^' has an empty last field and fails as error 6.
            k = recStr.lastIndexOf('^');
            try{
	     		valueOfHashCodeWrittenInTheFile
    	 			= Long.parseLong(recStr.substring(k+1,recStr.length()));	     				     				
            }catch(NumberFormatException e){
                  iErrCode = 6;
            return false;
            }     			
    		// With record hashing ignored, stored values are summed unchecked.
    		if(ignoreHashing){            
    		    fileLevelHC=fileLevelHC + ( recNo * valueOfHashCodeWrittenInTheFile );
            	continue;
    		}
    		
	        recStr = recStr.substring(0,k);
	        if((hashCode(recStr,true)) != valueOfHashCodeWrittenInTheFile) {
    	        iErrCode = 7;       
 	  		    return false;
	        }
    	    fileLevelHC=fileLevelHC + ( recNo * valueOfHashCodeWrittenInTheFile );
     	}
     	
     	fvuFileLevelHC = fvuFileLevelHC + fileLevelHC;
     	    
// now based on whether this is a FVU or SCM post - need the hash code throgh the FVU or SCM post   	
     	if(TFCorSCM){
     	    scmFileLevelHC = scmFileLevelHC + fileLevelHC;
     		if(!(scmFileLevelHC == scmFLH)) {		   
              	iErrCode=11;
	        	return false;
     		} else{
	    	    return true;
			}
        }else{       
     		if(!(fvuFileLevelHC == fvuFLH)) {
              	iErrCode=9;
	        	return false;
     		} else{
	    	    return true;
			}
    	
    	}
    
    }catch(Exception e){
        e.printStackTrace();
        iErrCode=12;
        return false;
    }                     

 }
  
  // process FC info Upload
 private boolean processFC(){

  if( (samVersion!=null) && (samFLH != 0) 
  && (fvuVersion!=null) && (fvuFLH != 0) &&( filler==null) && (prn != 0) )
  {return processSAM_FileHashed();}
  else
  {
   // the header record must carry the fvu and sam details
   recNo=1;
   iErrCode=2;
   return false;   
  }                                

 
 }

  /**
   * Both versions are checked whatever IgnoreVersioning says. The SAM file hash covers the whole
   * header except the SAM hash itself.
   */
  private boolean processSAM_FileHashed(){

   try{
    recNo=1;
      // hmm fvu version id is not valid
      if( !(isValidFVUVersion(fvuVersion)) ){
       iErrCode=3;
       return false;
      }

      // hmm sam version id is not valid
      if( !(isValidSAMVersion(samVersion)) ){
       iErrCode=4;
       return false;
      }

    // check whether hashing is to be skipped altogether
    boolean ignoreHashing=((Boolean.valueOf(
  CRAConfigReader.getConfigVal("CRACENTRAL.FVU.IgnoreHashing"))).booleanValue());

  if(ignoreHashing){return true;}

  recStr=recStr.substring(0,recStr.lastIndexOf('^'));

  fileLevelHC=hashCode(recStr,true);
  
    // now check the validity of the record level hash codes
    ignoreHashing=((Boolean.valueOf(
  CRAConfigReader.getConfigVal("CRACENTRAL.FVU.IgnoreRecordLevelHashing"))).booleanValue());

  if(!ignoreHashing){

    long rlh;

   
    while((recStr=br.readLine())!=null){
       recNo++;
        // A record must end with its hash, not with '^'.
        if(recStr.charAt((recStr.length() - 1))=='^'){
        iErrCode = 8;
        return false;
        }    


      try{
      rlh=Long.parseLong((recStr.substring( recStr.lastIndexOf('^')+1, recStr.length())).trim());


      recStr=recStr.substring(0,recStr.lastIndexOf('^'));

        if(rlh!=hashCode(recStr,true)){
        iErrCode = 7;
        return false;
        }

      fileLevelHC=fileLevelHC+(recNo*rlh);

      }catch(NumberFormatException e){
         iErrCode = 6;
      return false;
      }

     }

    }else{
        while((recStr=br.readLine())!=null){
        recNo++;
        recStr=recStr.substring(0,recStr.lastIndexOf('^'));

        fileLevelHC=fileLevelHC+(recNo*hashCode(recStr,true));
       }
      }

    if(fileLevelHC!=samFLH) {
     iErrCode=10;
    return false;
    }else{
    return true;
   }
   }catch(Exception e){
     e.printStackTrace();
     iErrCode=12;
      return false;
   }

 }

 // writes a hashed copy of the input file to the output file
 private boolean processFVU_FileNotHashed(){
  long rlh=0;
  recNo=1;
  
  boolean retVal=true;

  BufferedWriter hf=null;
  RandomAccessFile raf=null;
  
  try{
    // create a new file for writting into it
  hf=new BufferedWriter(new FileWriter(outputFileName));

  // build the new file header
  recStr=getFileHeader(
  CRAConfigReader.getConfigVal("CRACENTRAL.FVU.FVUVersion"));

            hf.write(recStr);
            hf.write('^');
            fileLevelHC=hashCode(recStr,true);
            hf.write(get20digitHashCode(fileLevelHC));
            hf.write("^^^^");
            hf.write('\n');
  while((recStr=br.readLine())!=null){
  recNo++;
   // Each input record must end with '^', so the hash lands in a field of its own.
   if(recStr.charAt(recStr.length() - 1) != '^'){

  iErrCode = 8;
                retVal=false;
                break;
   }

   hf.write(recStr);

   // The record already ends with '^', so no caret is added. hashCode("a^",false) equals
   // hashCode("a",true), which is what the verifier computes after cutting off the hash.
   rlh=hashCode(recStr,false);

   fileLevelHC=fileLevelHC+(recNo*rlh);


            hf.write(get20digitHashCode(rlh));
            hf.write('\n');
  }
            
            
 }catch(Exception e){
 e.printStackTrace();
 iErrCode=12;
 retVal=false;
 }finally{

                 try{
                 if(hf != null){
                  hf.close();
                  // A failed run deletes the partial output.
                  if(!retVal){
                   File f=new File(outputFileName);
                    f.delete();
                   }
                }
                 }catch(IOException e){
                 e.printStackTrace();
                 }
                }

                if(retVal){
                 try{
                 raf=new RandomAccessFile(outputFileName,"rw");
                 // overwrite the placeholder file level hash code in the header
                 raf.seek(fhString.length()+3+Integer.valueOf(CRAConfigReader.getConfigVal("CRACENTRAL.FVU.MaxHashCodeLength")).intValue()+fvuVersion.length());

                 raf.writeBytes(get20digitHashCode(fileLevelHC));

                 }catch(IOException e){
                 e.printStackTrace();
                 }finally{
                         if(raf!=null){
                         try{
                         raf.close();
                         }catch(IOException e){
                         e.printStackTrace();
                         }
                         }
                 }
                }

  return retVal;
 }

 // writes a hashed copy of the input file to the output file
 private boolean processFVUmis_FileNotHashed(){
  long rlh=0;
  String[] DataValues;
  
  recNo=1;
  
  boolean retVal=true;

  BufferedWriter hf=null;
  RandomAccessFile raf=null;
  
  try{
    // create a new file for writting into it
  hf=new BufferedWriter(new FileWriter(outputFileName));

  // build the new file header
  recStr=getFileHeader(
  CRAConfigReader.getConfigVal("MIS.FVU.FVUVersion"));


            hf.write(recStr);
            hf.write('^');
            fileLevelHC=hashCode(recStr,true);
            hf.write(get20digitHashCode(fileLevelHC));
            hf.write("^^");
            hf.write('\n');       
  while((recStr=br.readLine())!=null){
   recNo++; 
   
    
   if(recStr.charAt(recStr.length() - 1) != '^'){

    iErrCode = 8;
                retVal=false;
                break;
   }
   
   DataValues = recStr.split("\\^");
   
   // RD lines must end in "^^^". The text before that run is hashed without a caret.
   if(DataValues[1].compareToIgnoreCase("RD") == 0){   
     if(recStr.charAt(recStr.length() - 3) != '^'){

      iErrCode = 8;
        retVal=false;
    break;
    }
   
   System.out.println("LAST INDEX-:"+recStr.lastIndexOf("^^") );
   
   recStr=recStr.substring(0,recStr.lastIndexOf("^^^"));
      hf.write(recStr);
    hf.write('^');
   }
   else hf.write(recStr);

   rlh=hashCode(recStr,false);

   fileLevelHC=fileLevelHC+(recNo*rlh);
            hf.write(get20digitHashCode(rlh));   
   if(DataValues[1].compareToIgnoreCase("RD") == 0){ 
   hf.write("^^");
   }
            hf.write('\n');
  }
            
            
 }catch(Exception e){
 e.printStackTrace();
 iErrCode=12;
 retVal=false;
 }finally{

                 try{
                 if(hf != null){
                  hf.close();
                  if(!retVal){
                   File f=new File(outputFileName);
                    f.delete();
                   }
                }
                 }catch(IOException e){
                 e.printStackTrace();
                 }
                }

                if(retVal){
                 try{
                 raf=new RandomAccessFile(outputFileName,"rw");
                 // overwrite the placeholder file level hash code in the header
                 raf.seek(fhString.length()+3+Integer.valueOf(CRAConfigReader.getConfigVal("CRACENTRAL.FVU.MaxHashCodeLength")).intValue()+fvuVersion.length());

                 raf.writeBytes(get20digitHashCode(fileLevelHC));

                 }catch(IOException e){
                 e.printStackTrace();
                 }finally{
                         if(raf!=null){
                         try{
                         raf.close();
                         }catch(IOException e){
                         e.printStackTrace();
                         }
                         }
                 }
                }

  return retVal;
 }
 
 /**
  * Verifies a hashed FVU file. It is also the check behind processSAM.
  */
 private boolean processFVU_FileHashed(){


   boolean ignoreHashing;

  try{
     recNo=1;
      if( !((Boolean.valueOf(
  CRAConfigReader.getConfigVal("CRACENTRAL.FVU.IgnoreVersioning"))).booleanValue()) &&
        !((Boolean.valueOf(
  CRAConfigReader.getConfigVal("CRACENTRAL.FVU.IgnoreRecordLevelHashing"))).booleanValue())){
    // hmm fileheader hashcode is not correct
    if(fhHC!=hashCode(fhString,true)){
     iErrCode=6;
     return false;
    };     
   }


     if( utilityLevel==FVU || utilityLevel==CRA || utilityLevel==LEGACYDATA){
      if( !( (Boolean.valueOf(
  CRAConfigReader.getConfigVal("CRACENTRAL.FVU.IgnoreVersioning"))).booleanValue()) ) {
			// hmm fvu version id is not valid
			if(!isValidFVUVersion(fvuVersion)){
         	 iErrCode=3;
	 	   return false;
        	}
         }
     }

  ignoreHashing=((Boolean.valueOf(
  CRAConfigReader.getConfigVal("CRACENTRAL.FVU.IgnoreHashing"))).booleanValue());

  if(ignoreHashing){return true;}

  // Cuts at the fifth '^' from the end, dropping fvuFLH and the four empty fields. The hashed text
  // is fhString^fhHC^version, as processFVU_FileNotHashed writes it.
  recStr=recStr.substring(0, recStr.lastIndexOf('^',
                  recStr.lastIndexOf('^',recStr.lastIndexOf('^',
                   recStr.lastIndexOf('^',recStr.lastIndexOf('^')-1 )-1)-1)-1 ));
                  System.out.println("recStr.."+recStr);
  fileLevelHC=hashCode(recStr,true);

    // now check the validity of the record level hash codes
  ignoreHashing=((Boolean.valueOf(
  		CRAConfigReader.getConfigVal("CRACENTRAL.FVU.IgnoreRecordLevelHashing"))).booleanValue());

  if(!ignoreHashing){

    long rlh;
    while((recStr=br.readLine())!=null){
        recNo++;
        // A record must end with its hash, not with '^'.
        if(recStr.charAt((recStr.length() - 1))=='^'){
        	iErrCode = 8;
	        return false;
        }		            
        
      try{
      rlh=Long.parseLong((recStr.substring( recStr.lastIndexOf('^')+1, recStr.length())).trim());
      recStr=recStr.substring(0,recStr.lastIndexOf('^'));
      	if(rlh!=hashCode(recStr,true)) {
	        iErrCode = 7;
            return false;
        }		            		            
        	fileLevelHC=fileLevelHC+(recNo*rlh);		            
      	}catch(NumberFormatException e){
          iErrCode = 6;
          return false;
      	}		            
     }		        
    }else{
        while((recStr=br.readLine())!=null){
        recNo++;
        recStr=recStr.substring(0,recStr.lastIndexOf('^'));
        fileLevelHC=fileLevelHC+(recNo*hashCode(recStr,true));
       }
      }

    if(fileLevelHC!=fvuFLH){
    System.out.println("incorrect fileLevelHC"+fileLevelHC);
    iErrCode=9;
    return false;
    }else{
    return true;
   }
   }catch(Exception e){
     e.printStackTrace();
     iErrCode=12;
      return false;
   }

 }

 // assuming a proper String is passed ...
 public long hashCode(String recStr, boolean bIncAssocCaret){
 long hc=0;
  int i=0;

  // weight each character by its position and sum them up
  for(i=0;i< recStr.length();i++){
    hc=hc+ recStr.charAt(i) * (i+1);
  }
  if(bIncAssocCaret)
    hc=hc+ (i+1) * 94;
 return hc;
 }

 // pads the hash code with leading zeros up to the configured FVU hash code length
 public String get20digitHashCode(long hashCode){

  int i;
  String hashCodeStr=Long.toString(hashCode);
  StringBuffer sb=new StringBuffer();
  for(i=hashCodeStr.length();i<Integer.valueOf(CRAConfigReader.getConfigVal("CRACENTRAL.FVU.MaxHashCodeLength")).intValue();i++){
    sb.append('0');
  }
  sb.append(hashCodeStr);
  return sb.toString();

 }

 // pads the hash code with leading zeros up to the configured FC hash code length
 public String get15digitHashCode(long hashCode){

  int i;
  String hashCodeStr=Long.toString(hashCode);
  StringBuffer sb=new StringBuffer();
  for(i=hashCodeStr.length();i<Integer.valueOf(CRAConfigReader.getConfigVal("CRACENTRAL.FC.MaxHashCodeLength")).intValue();i++){
    sb.append('0');
  }
  sb.append(hashCodeStr);
  return sb.toString();

 }

 // will return the file header field in the following order
 // Identifier ^ hashcode ^ version

 private String getFileHeader(String pfvuVersion){

        StringBuffer sb=new StringBuffer(fhString);
        sb.append('^');
        sb.append(get20digitHashCode(hashCode(fhString,true)));
        sb.append('^');
        fvuVersion=pfvuVersion; 
        sb.append(fvuVersion);
        return sb.toString();
 }


 // validate whether the given FVU version-id is valid.
 private boolean isValidFVUVersion(String fvu){

  String FVUversion=null;
  ArrayList<String> fvuVer = new ArrayList<String>();
  String tokstr;
  CRAStringTokenizer st;
  if(fvu==null) return false;

  FVUversion= CRAConfigReader.getConfigVal(
  "AllowedVersions.of.FVUpaosubcontr.with.CentralSystem");

  st=new CRAStringTokenizer(FVUversion,",");
  tokstr = st.nextToken();

  while(tokstr != null){
    fvuVer.add(tokstr);
    tokstr = st.nextToken();
  }
  for(int i=0; i< fvuVer.size(); i++){
         if((fvuVer.get(i)).trim().equals(fvu.trim())){
          return true;
         }
 }
return false;
 }

 /**
  * Same rule as isValidFVUVersion, against the MIS list.
  */
 private boolean isValidFVUVersion_MIS(String fvu){

  String FVUversion=null;
  ArrayList<String> fvuVer = new ArrayList<String>();
  String tokstr;
  CRAStringTokenizer st;
  if(fvu==null) return false;

  FVUversion= CRAConfigReader.getConfigVal(
  "AllowedVersions.of.craFVUmis.with.CentralSystem");

  st=new CRAStringTokenizer(FVUversion,",");
  tokstr = st.nextToken();

  while(tokstr != null){
    fvuVer.add(tokstr);
    tokstr = st.nextToken();
  }
  for(int i=0; i< fvuVer.size(); i++){
         if((fvuVer.get(i)).trim().equals(fvu.trim())){
          return true;
         }
 }
return false;
 }
 

 // validate whether the given sam version-id is valid.
 private boolean isValidSAMVersion(String sam){

  String SAMversion=null;
  ArrayList<String> samVer = new ArrayList<String>();
  String tokstr;
  CRAStringTokenizer st;
  if(sam==null) return false;

  SAMversion= CRAConfigReader.getConfigVal(
  "AllowedVersions.of.SAM.with.CentralSystem");

  st=new CRAStringTokenizer(SAMversion,",");
  tokstr = st.nextToken();

  while(tokstr != null){
    samVer.add(tokstr);
    tokstr = st.nextToken();
  }
  for(int i=0; i< samVer.size(); i++){
         if((samVer.get(i)).trim().equals(sam.trim())){
          return true;
         }
 }
return false;
 }

  // valid filehearder tokens are created here
  private void tokenizeFileHeader() throws Exception{
    StringBuffer sb = null;
   try{
    CRAStringTokenizer st=new CRAStringTokenizer(recStr,"^");
    sb=new StringBuffer();
    String tokstr;

    int tok=0;
    tokstr = st.nextToken();

 // will append the header field to the StringBuffer
  // and copy it to fhString
  int fhHCIndex=fhFieldCount+1;
  int fvuVersionIndex=fhHCIndex+1;
  int fvuFLHIndex=fvuVersionIndex+1;
  int fillerIndex=fvuFLHIndex+1;
  int prnIndex=fillerIndex+1;
  int samVersionIndex=prnIndex+1;
  int samFLHIndex=samVersionIndex+1;
  
    while(tokstr != null){
      tok ++;
      if(tok < fhHCIndex){ //appending file header fields.
        sb.append(tokstr);
        if(tok!=fhFieldCount){
          sb.append('^');
        }
        // 2 is the position in the header which should contain FH text
        if( (tok==2) && !(tokstr.equals("FH"))){
              // since this is not a correct line we will close the post with corrupted data error
            iErrCode=2;
            return;
        }
      }else if(tok == fhHCIndex){
          try{
            if (!tokstr.equals("")){
              fhHC=Long.parseLong(tokstr);
            }
          }catch(NumberFormatException e){
            iErrCode = 2;
            return;
          }
      }else if((tok == fvuVersionIndex) ){
        if(tokstr.length()>0){
        fvuVersion=tokstr;
        }
      }else if(tok == fvuFLHIndex){
        try{
        if (!tokstr.equals("")){
        fvuFLH=Long.parseLong(tokstr);
       }
        }catch(NumberFormatException e){
            System.out.println("file level hash incorrect");
          iErrCode = 2;
          return;
        }
      }else if(tok == fillerIndex){
          if(tokstr.length()>0){
            try{            
              filler=tokstr;
              System.out.println("filler from file:"+filler);
            }catch(NumberFormatException e){
            }
          }
      }else if(tok == prnIndex){
          try{
          if (!tokstr.equals("")){
            prn=Long.parseLong(tokstr);                    
                        
            System.out.println("prn from file:"+prn);
              
          }
          }catch(NumberFormatException e){
              iErrCode = 2;
              return;
          }
      }
      else if(tok == samVersionIndex){
        //if any sam or scm or service center info version is found
        // copy that
        if(tokstr.length()>0){ 
        samVersion=tokstr;
        scmVersion=tokstr;
        System.out.println("samVersion from file:"+samVersion);
        }
      }else  {
        try{
        if(tok == samFLHIndex ){
        //if any sam or scm or service center info hashcode is found copy that
        if (!tokstr.equals("")){

            samFLH=Long.parseLong(tokstr);
            scmFLH=samFLH;
            System.out.println("samFLH from file :"+samFLH);

        }
      }
      }catch(NumberFormatException e){
          iErrCode = 2;
          return;
      }            
     }   
     
      tokstr = st.nextToken();
    }        
   }catch(Exception e){
  iErrCode = 2;
  e.printStackTrace();
  return;
   }finally{
    // fhString is replaced only if at least one field was collected.
    if(sb.length()>0){
    fhString=sb.toString();
    }             
   }           
  }
  /**
   * The line of the failing record, or 1 for header errors.
   */
  public int getRecordNumber(){
  	return recNo;
  }
}
