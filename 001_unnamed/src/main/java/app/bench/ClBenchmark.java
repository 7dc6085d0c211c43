package app.bench;

import com.jogamp.opencl.CLCommandQueue;
import com.jogamp.opencl.CLMemory;
import com.jogamp.opencl.CLProgram;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.function.Function;

import unnamed.EmptyPath;
import unnamed.ImageFormat2;
import unnamed.ImageUtil;
import unnamed.Log;

public class ClBenchmark {
  private static ClContext context;
  private static final String[] strings;

  static {
    // odszyfrowanie tablicy napisów
    final String[] comps_strings = new String[79];
    final int[] mask = {42, 71, 40, 120, 35, 95, 79};

    int count = 0;
    String encoded = "";
    int encodedLength = "".length();
    char chunkLength = '\u0006';
    int offset = -1;
    int xorKey = 71;
    boolean lastPart = false;
    for (;;) {
      offset++;
      char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();
      int m = 0;
      do {
        chars[m] ^= (char) (xorKey ^ mask[m % 7]);
        m++;
      } while (m < chars.length);
      comps_strings[count++] = new String(chars).intern();

      if ((offset += chunkLength) < encodedLength) {
        chunkLength = encoded.charAt(offset);
        continue;
      }
      if (lastPart)
        break;

      encoded = "";
      encodedLength = "".length();
      chunkLength = '\u0004';
      offset = -1;
      xorKey = 40;
      lastPart = true;
    }
    strings = comps_strings;
  }

  public static void main(String[] args) {
    Log.init(strings[7]);
    //stworz i zainizjalizuj kontekst
    context = ClContext.create();
    //sprawdz wynik
    if (!context.isReady())
      Log.logger.error(strings[35]);
    else {
      String[] lblTab = new String[0];
      //argumenty przekazywane do benchmarku
      String[] tagTab = new String[0];
      int arrayLength = 1;
      Function<String, Long> benchmark = ClBenchmark::missingBenchmark;
      //wybierz odpowiedni benchmark i zainicjalizuj pozostale zmienne
      String selected = strings[15];
      if (selected.equals(strings[15])) {
        arrayLength = 1;
        lblTab = new String[] {strings[17], strings[24]};
        tagTab = new String[] {strings[6], strings[11]};
        benchmark = ClBenchmark::benchmarkImage;
      } else if (selected.equals(strings[19])) {
        arrayLength = 10;
        lblTab = new String[] {strings[53], strings[61], strings[75]};
        tagTab = new String[] {strings[37], strings[64], strings[31]};
        benchmark = ClBenchmark::benchmarkBuffer;
      } else if (selected.equals(strings[57])) {
        arrayLength = 5;
        lblTab = new String[] {strings[44]};
        tagTab = new String[] {strings[72]};
        benchmark = ClBenchmark::benchmarkFill;
      } else if (selected.equals(strings[16])) {
        arrayLength = 1;
        lblTab = new String[] {strings[20], strings[38]};
        tagTab = new String[] {strings[0], strings[32]};
        benchmark = ClBenchmark::benchmarkReduce;
      }
      //macierz wyników i wektor średnich czasów wykonania
      long[][] array = new long[tagTab.length][arrayLength];
      float[] exetmie = new float[tagTab.length];
      //wypelnienie macierzy wartosciami otrzymanymi z testu
      for (int i = array.length - 1; i >= 0; i--)
        for (int j = 0; j < array[i].length; j++) {
          array[i][j] = benchmark.apply(tagTab[i]);
          if (array[i][j] <= 0)
            break;
        }
      //wypisanie wyniku
      //wypisz wiersz naglowka
      System.out.println("");
      for (int u = 0; u < tagTab.length; u++)
        System.out.print(lblTab[u]);
      //wypisz macierz czasow wykonania
      System.out.println("");
      for (int i = 0; i < arrayLength; i++) {
        for (int j = 0; j < array.length; j++)
          System.out.printf(strings[40], array[j][i]);
        System.out.println("");
      }
      //wypisz nagłówek dla względnej wydajności
      for (String tag : tagTab)
        System.out.print(strings[65]);
      //wypisz wynik uśredniania
      System.out.println("");
      for (int j = 0; j < exetmie.length; j++) {
        exetmie[j] = average(array[j]);
        System.out.printf(strings[47], exetmie[j]);
      }
      //wypisz względną wydajność
      System.out.println("");
      for (int j = 0; j < exetmie.length; j++)
        System.out.printf(strings[78], 100.0F * exetmie[j] / exetmie[0]);
      System.out.println("");
      //zwolnij instancje
      context.release();
      System.out.println(strings[14]);
    }
  }

  public static float average(long[] array) {
    float suma = 0;
    for (int i = 0; i < array.length; i++)
      suma += (float) array[i];
    return suma / array.length;
  }

  public static long missingBenchmark(String argument) {
    Log.logger.error(strings[51]);
    return 0;
  }

  public static long benchmarkBuffer(String mml) {
    int EL = 7000, ILE = 2000;
    CLProgram program = context.getProgram();
    int BUFFER_SIZE = context.alignedSize(32, EL * ILE);
    if (program == null) {
      context.addSource(strings[29]);
      context.define(strings[49], "");
      if ((program = context.buildProgram(strings[21])) == null) {
        context.release();
        return -2;
      }
    }
    //wybierz odpowiedni kernel
    ClKernel clKernel = context.getKernel(mml);
    if (clKernel == null) {
      context.release();
      return -3;
    }

    int[] values = new int[BUFFER_SIZE];
    //wypelnij bufor wartościami 1
    for (int i = 0; i < ILE; i++)
      for (int j = 0; j < EL; j++)
        values[j + i * EL] = 1;

    ClBuffer inputBuffer = null;
    ClBuffer outputBuffer = null;

    try {
      //stworz potrzebne bufory wejcia i wyjscia
      inputBuffer = context.createBuffer(BUFFER_SIZE, ClConstants.CL_INT,
          1, CLMemory.Mem.READ_WRITE);
      outputBuffer = context.createBuffer(BUFFER_SIZE,
          ClConstants.CL_INT, 1, CLMemory.Mem.WRITE_ONLY);
      //skopiuj wczesniej wypełnione dane do buffora wejcia
      inputBuffer.putInts(values);
      //ustaw odpowiednie parametry kernela
      clKernel.rewind();
      clKernel.putInt(EL).putInt(ILE).putBuffer(inputBuffer).putBuffer(outputBuffer);
    } catch (Exception ex) {
      Log.logger.error(strings[25] + ex.getMessage() + "\n"
          + Log.stackTrace(ex));
      context.releaseBuffer(inputBuffer);
      context.releaseBuffer(outputBuffer);
      return -1;
    }

    //synchronizuj dane ze wskazanego bufory wejcia ze wskazanym wejciem kernela
    context.writeBuffer(inputBuffer, true);
    //jesli potrzeba sprawdz rozmiar bufora modulo wartość preferowanego rozmiaru grupy
    if (BUFFER_SIZE % context.getWorkGroupSize() != 0) {
      Log.logger.error(strings[56]);
      context.release();
      return -4;
    }
    long startTime = System.currentTimeMillis();
    try {
      //wykonaj wskazanego kernela
      for (int i = 0; i < 20; i++)
        clKernel.run(0, BUFFER_SIZE, 0);
    } catch (Exception ex) {
      Log.logger.error(strings[3] + ex.getMessage() + "\n"
          + Log.stackTrace(ex));
      return -1;
    }

    //czekaj na zakończenie egzekucji
    context.finish();

    long endTime = System.currentTimeMillis();
    //odczytaj dane z bufora wyjcia
    //blockingRead = true
    context.readBuffer(outputBuffer, true);
    System.out.println(strings[23] + (endTime - startTime) + strings[48]);

    //nie potrzebne
    values = new int[EL * ILE];
    context.cleanup();

    return endTime - startTime;
  }

  public static long benchmarkImage(String arg) {

    CLProgram program = context.getProgram();
    if (program == null) {
      context.define(strings[50], "");
      context.addSource(strings[5]);
      context.addSource(strings[18]);
      context.addSource(strings[66]);
      context.addSource(strings[70]);
      context.addSource(strings[10]);
      if ((program = context.buildProgram(strings[26])) == null) {
        context.release();
        return -2;
      }
    }
    //wybierz odpowiedni kernel
    ClKernel clKernel = context.getKernel(arg);
    if (clKernel == null) {
      context.release();
      return -3;
    }

    BufferedImage image = ImageUtil.toIntImage(
        ImageUtil.read(strings[74]));
    final int width = image.getWidth();
    final int height = image.getHeight();

    //rozmiar globalny dla kernela
    int index = context.globalSize(clKernel, width * height);

    //liczba rekordów w buforze parametrów
    int recordCount = 2;
    //rozmiar bufora parametrów
    int warg0 = 1 + recordCount * 6;

    //macierz jednostkowa 4x4
    float[] warg2 = new float[16];
    warg2[15] = 1;
    warg2[10] = 1;
    warg2[5] = 1;
    warg2[0] = 1;
    //rozmiar elementu bufora tymczasowego
    int tempElementSize = 28;
    //zalokuj pozostałe niezbędne bufory pomocnicze
    ClBuffer imageInBuffer = null;
    ClBuffer imageOutBuffer = null;
    ClBuffer floatBuffer = null;
    ClBuffer intBuffer = null;
    ClBuffer tempBuffer = null;
    try {
      imageOutBuffer = context.createFloatBuffer(index,
          ClConstants.CL_FLOAT, 1, CLMemory.Mem.WRITE_ONLY);
      imageInBuffer = context.createBuffer(index,
          ClConstants.CL_UCHAR, 4, CLMemory.Mem.READ_ONLY);
      intBuffer = context.createByteBuffer(warg0,
          ClConstants.CL_UCHAR, 4, CLMemory.Mem.READ_ONLY);
      floatBuffer = context.createFloatBuffer(warg2.length,
          ClConstants.CL_FLOAT, 1, CLMemory.Mem.READ_ONLY);
      tempBuffer = context.createRawBuffer(index, tempElementSize,
          CLMemory.Mem.READ_WRITE);
      //przekazanie danych do bufora
      imageInBuffer.putInts(
          ((DataBufferInt) image.getRaster().getDataBuffer()).getData());
    } catch (Exception ex) {
      Log.logger.error(strings[60] + ex.getMessage() + "\n"
          + Log.stackTrace(ex));
      context.cleanup();
      return -4;
    }

    //ustaw odpowiednie parametry kernela
    try {
      ByteBuffer params = (ByteBuffer) intBuffer.getBuffer();
      params.rewind();
      params
          .putInt(recordCount).putInt(3408).putInt(4)
          .putFloat(2f)
          .putFloat(0f).putFloat(0f).putFloat(1.5f)
          .putInt(3408).putInt(4)
          .putFloat(0f).putFloat(0f).putFloat(0.5f)
          .putFloat(0.4999f)
          .rewind();
    } catch (Exception ex) {
      Log.logger.error(strings[73] + ex.getMessage() + "\n"
          + Log.stackTrace(ex));
      return -1;
    }
    //skopiuj dane i ustaw argumenty kernela
    try {
      floatBuffer.putFloats(warg2);
      clKernel.rewind();
      clKernel
          .putBuffer(imageOutBuffer)
          .putBuffer(imageInBuffer)
          .putBuffer(intBuffer)
          .putBuffer(tempBuffer)
          .putBuffer(floatBuffer)
          .putInt(width)
          .putInt(height);

    } catch (Exception ex) {
      Log.logger.error(strings[30] + ex.getMessage() + "\n"
          + Log.stackTrace(ex));
      return -1;
    }

    int code;
    context.writeBuffer(imageInBuffer, false);
    context.writeBuffer(floatBuffer, false);
    context.writeBuffer(intBuffer, false);
    if (arg.equals(strings[62]))
      code = 2;
    else
      code = 1;

    int mp = code;
    long starttime = System.currentTimeMillis();
    try {
      clKernel.run(0, index, 0);
    } catch (Exception ex) {
      Log.logger.error(strings[67] + ex.getMessage() + "\n"
          + Log.stackTrace(ex));
      return -1;
    }

    long runtime = System.currentTimeMillis() - starttime;
    System.out.println(strings[9]
        + runtime + strings[48]);

    context.readBuffer(imageOutBuffer, true);
    BufferedImage imageOut = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    FloatBuffer outData = ((FloatBuffer) imageOutBuffer.getBuffer());

    for (int x = 0, y; x < width * height; ++x) {
      y = x / width;
      final int x1 = x % width;
      float val = outData.get(x);

      if (val == 0)
        imageOut.setRGB(x1, y, Color.BLACK.getRGB());
      else if (val == Float.POSITIVE_INFINITY)
        imageOut.setRGB(x1, y, Color.CYAN.getRGB());
      else if (val == Float.NEGATIVE_INFINITY)
        imageOut.setRGB(x1, y, Color.RED.getRGB());

      else if (val > 0)
        imageOut.setRGB(x1, y, Color.GREEN.getRGB());

      else if (val < 0)
        imageOut.setRGB(x1, y, Color.YELLOW.getRGB());

      //niezdefiniowany
      else if (Float.isNaN(val))
        imageOut.setRGB(x1, y, Color.GRAY.getRGB());

      //standardowo biały
      else
        imageOut.setRGB(x1, y, Color.WHITE.getRGB());
    }

    //sprzątanko
    context.releaseBuffer(imageOutBuffer);
    context.releaseBuffer(imageInBuffer);
    context.releaseBuffer(intBuffer);
    context.releaseBuffer(floatBuffer);
    context.releaseBuffer(tempBuffer);

    //zapis
    ImageUtil.write(imageOut,
        EmptyPath.get(strings[63])
            .resolve(strings[43] + mp
                + ImageFormat2.PNG.extension()),
        ImageFormat2.PNG);

    return runtime;
  }

  public static long benchmarkFill(String kernel_name) {
    // wybierz odpowiedni kernel
    ClKernel clKernel = context.getKernel(strings[4]);
    int BUFFER_SIZE = 1024 * 1024 * 16;
    ClKernel clKernel2 = context.getKernel(strings[42]);
    context.getKernel(strings[22]);
    //wylicz rozmiar buforów wejciowych
    int ELEMENTS = context.globalSize(clKernel, BUFFER_SIZE);


    CLProgram program = context.getProgram();
    if (program == null) {
      context.resetProgram();
      context.addHeader(strings[1]);
      context.addSource(strings[2]);
      context.define(strings[52], "");
      if ((program = context.buildProgram(strings[28])) == null) {
        Log.logger.error(strings[71]);
        return -1;
      }
    }
    long starttime = System.currentTimeMillis();
    ClBuffer firstBuffer = null;
    ClBuffer secondBuffer = null;
    try {
      //załokuj dwa bufory wejciowe
      firstBuffer = context.createBuffer(ELEMENTS, ClConstants.CL_INT, 1, CLMemory.Mem.READ_WRITE);
      secondBuffer = context.createBuffer(ELEMENTS, ClConstants.CL_INT, 1, CLMemory.Mem.READ_WRITE);
    } catch (Exception ex) {
      Log.logger.error(strings[54] + ex.getMessage() + "\n"
          + Log.stackTrace(ex));
      context.cleanup();

      return -4;
    }

    for (int itarator = 0; itarator < 4; itarator++) {
      System.out.printf(strings[77], itarator);
      IntBuffer firstView = (IntBuffer) firstBuffer.getBuffer();
      firstView.rewind();

      //przygotuj dane do wpowadzenia
      for (int i = 0; i < ELEMENTS;) {

        firstView.put(i, 0);

        i++;
      }

      try {
        //ustaw argumenty dla pierwszego kernela
        clKernel.rewind();
        clKernel.setInt(0, 1);
        clKernel.setBuffer(1, firstBuffer);
        //ustaw argumenty dla 2 kernela
        clKernel2.rewind();
        clKernel2.setInt(0, 2);
        clKernel2.setBuffer(1, firstBuffer);
      } catch (Exception ex) {
        Log.logger.error(strings[12] + ex.getMessage() + "\n"
            + Log.stackTrace(ex));
        return -3;
      }

      //wyślij dane
      context.writeBuffer(firstBuffer, false);
      int wynik = ELEMENTS % context.getWorkGroupSize();
      if (wynik != 0) {
        Log.logger.error(strings[33]);
        context.release();
        return -4;
      }
      try {
        //włącz wykonanie kernela na wysłanych danych
        clKernel.run(0, ELEMENTS, 0);
        clKernel2.run(0, ELEMENTS, 0);
        //ponownie ustaw kernel
        clKernel.rewind();
        clKernel.setInt(0, 1);
        clKernel.setBuffer(1, secondBuffer);
        //włącz wykonanie
        clKernel.run(0, ELEMENTS, 0);
        //odczytaj bufor (blokująco)
        context.readBuffer(firstBuffer, true);
      } catch (Exception ex) {
        Log.logger.error(strings[76] + ex.getMessage() + "\n"
            + Log.stackTrace(ex));
        return -3;
      }
    }

    // posprzątaj
    context.releaseBuffer(secondBuffer);
    context.releaseBuffer(firstBuffer);
    context.cleanup();
    return System.currentTimeMillis() - starttime;
  }

  public static long benchmarkReduce(String value) {
    int ELEMENTS = 2048;
    //wybierz kernele
    ClKernel clKernel = context.getKernel(strings[59]);
    ClKernel clKernel2 = context.getKernel(strings[36]);
    int jump = 1;
    int elemCount = context.globalSize(clKernel, ELEMENTS);
    int LOCAL_SIZE = context.getWorkGroupSize() / 4;
    int OUT_SIZE = elemCount / LOCAL_SIZE;
    IntBuffer outData;
    CLCommandQueue commandQueue = context.getQueue();
    CLProgram program = context.getProgram();
    if (program == null) {
      context.resetProgram();
      context.addHeader(strings[41]);
      context.addSource(strings[58]);
      context.define(strings[46], "");
      if ((program = context.buildProgram(strings[69])) == null) {
        Log.logger.error(strings[27]);
        return -2;
      }
    }
    //zalokuj dwa bufory
    ClBuffer inputBuffer = null;
    ClBuffer tmpBuffer = null;
    try {
      inputBuffer = context.createBuffer(elemCount, ClConstants.CL_INT, jump, CLMemory.Mem.READ_WRITE);
      tmpBuffer = context.createBuffer(OUT_SIZE, ClConstants.CL_INT,
          jump,
          CLMemory.Mem.WRITE_ONLY);
    } catch (Exception ex) {
      Log.logger.error(strings[68] + ex.getMessage() + "\n"
          + Log.stackTrace(ex));
        context.cleanup();
      return -4;
    }
    
    //ustaw argumenty pierwszego kernela
    try {
      clKernel.rewind();
      clKernel.putInt(1).putBuffer(inputBuffer);
      //ustaw argumenty drugiego kernela
      clKernel2.rewind();
      clKernel2.putBuffer(inputBuffer).putBuffer(tmpBuffer).putLocal(LOCAL_SIZE);
    } catch (Exception ex) {
      Log.logger.error(strings[55] + ex.getMessage() + "\n"
          + Log.stackTrace(ex));
        return -3;
    }
    long startTime = System.currentTimeMillis();
    try {
      //wyślij dane
      context.writeBuffer(inputBuffer, true);
      //uruchom kernel
      clKernel.run(0, elemCount, LOCAL_SIZE);
      //uruchom kernel
      clKernel2.run(0, elemCount, LOCAL_SIZE);
    } catch (Exception ex) {
      Log.logger.error(strings[45] + ex.getMessage() + "\n"
          + Log.stackTrace(ex));
     

      return -4;
    }

    commandQueue.finish();
    long finish = System.currentTimeMillis() - startTime;
    context.readBuffer(tmpBuffer, true);
    //odbierz wyliczone dane
    int result = 0;
    outData = (IntBuffer) tmpBuffer.getBuffer();
    outData.rewind();

    //zsumuj wyniki częściowe
    for (int i = 0; i < OUT_SIZE; i++) {
      final int CODE = outData.get(i);
      System.out.printf(strings[39], CODE);
      result += CODE;
    }

    System.out.printf(strings[13], result);

    context.cleanup();

    System.out.println(strings[34] + finish + strings[8]);
    return finish;
  }

  public static byte[] toBytes(float value) {
    final int bits = Float.floatToIntBits(value);
    final byte[] bytes = new byte[4];
    bytes[0] = (byte) (bits >> 24);
    bytes[1] = (byte) (bits >> 16);
    bytes[2] = (byte) (bits >> 8);
    bytes[3] = (byte) bits;
    return bytes;
  }
}
